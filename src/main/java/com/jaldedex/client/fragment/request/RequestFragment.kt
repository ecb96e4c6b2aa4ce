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

    private val viewModel by navGraphViewModels<RequestViewModel>(R.id.nav_graph_request)
    private val args by navArgs<NavGraphRequestArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The host's loading indicator stays on while either it or this view model is loading. The
        // !! throws if no listener is attached yet.
        listener!!.loading.addSource(viewModel.loading, Boolean::or)

        // A request passed in the arguments is published at once, before any fetch.
        viewModel.fetchRequest(args.requestId, args.request) {
            val request = viewModel.request.value ?: return@fetchRequest
            finished(request)
        }
    }

    private var finished = false

    // Called once the request is available: a new request (id 0) goes on to the create screen,
    // any other to its details. Both get this graph's arguments.
    private fun finished(request: Request) {
        if (finished) return
        finished = true
        navigate(if (args.requestId == 0) R.id.action_request_fragment_to_request_create_fragment else R.id.action_request_fragment_to_request_details_fragment, arguments)
    }

}
