package com.jaldedex.client.fragment.request

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.github.fennoza.android.lifecycle.addSource
import com.jaldedex.client.NavGraphRequestArgs
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.RequestViewModel
import com.jaldedex.common.retrofit.model.Request

class RequestFragment : ClientBaseFragment() {

    private val viewModel by navGraphViewModels<RequestViewModel>(R.id.fragment_request)
    private val args by navArgs<NavGraphRequestArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The host's loading indicator stays on while either it or this view model is loading. The
        // !! throws if no listener is attached yet.
        listener!!.loading.addSource(viewModel.loading, Boolean::or)

        viewModel.fetchRequest(args.requestId, args.request) {
            val request = args.request ?: return@fetchRequest
            finished(request)
        }
        // A request passed in the arguments is shown right away instead of waiting for the fetch.
        args.request?.apply(::finished)
    }

    // Called once the request is available.
    private fun finished(request: Request) {
    }

}
