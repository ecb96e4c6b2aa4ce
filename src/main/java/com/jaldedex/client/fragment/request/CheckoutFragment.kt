/*
 * Shows the checkout step of a request. It reads the request and the service set from a
 * RequestViewModel shared across the request navigation graph, and derives lists from them with
 * reselect. Extra services feed a recycler adapter tied to the view lifecycle. The toolbar title,
 * icon and back navigation are set once in onCreate. After the view exists, errors from the shared
 * view model go to the host activity's general API error handler.
 */
package com.jaldedex.client.fragment.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.github.fennoza.android.lifecycle.observe
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.client.activity.MainActivity
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.RequestViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.ExtraService
import kotlin.ExperimentalStdlibApi

class CheckoutFragment : ClientBaseFragment() {
    val args = navArgs<CheckoutFragmentArgs>()

    /**
     * Scoped to nav_graph_request, so every fragment in that graph sees the same request state.
     */
    val requestViewModel by navGraphViewModels<RequestViewModel>(R.id.nav_graph_request)
    val toolbarViewModel by viewModels<ToolbarViewModel>()

    // Only services that are not insurance count as token additions
    val tokenAdds by lazy {
        requestViewModel.request.reselect { request ->
            request.extraServices?.filter { it.isInsurance == false } ?: emptyList()
        }
    }

    val tokenMinuses by lazy {
        // Yields a one-element list holding legitTag, or an empty list when the service set or its
        // tag is null.
        requestViewModel.serviceSet.reselect { serviceSet ->
            serviceSet?.legitTag?.let { listOf(it) } ?: emptyList()
        }
    }

    /**
     * The builder reads viewLifecycleOwner, so it must first be accessed after onCreateView. Items
     * are keyed by longId, and a null extraServices shows as an empty list.
     */
    val extraServicesAdapter: LiveListRecyclerViewAdapter<ExtraService> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter(
            viewLifecycleOwner,
            R.layout.item_request_checkout_extra_service,
            requestViewModel.request.reselect { it.extraServices ?: emptyList() },
            ExtraService::longId
        )
    }

    /**
     * The three listeners differ only in the integer passed along with the fragment.
     */
    val handlePayOnClick = CheckoutClickListener(this, 0)

    val handlePromoCodeOnClick = CheckoutClickListener(this, 1)

    val handlePromoCodeRemoveOnClick = CheckoutClickListener(this, 2)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        toolbarViewModel.let {
            it.title.value = s(R.string.order_checkout_title)
            it.imageStart.value = getDrawable(R.drawable.ic_hamburger)
            it.handleStartOnClick.value = View.OnClickListener { findNavController().navigateUp() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = inflateBindingLayout(
        R.layout.fragment_request_checkout, container, false
    )

    @ExperimentalStdlibApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast requires the host activity to be MainActivity; any other host throws
        // ClassCastException here.
        observe(requestViewModel.error, (requireActivity() as MainActivity).handleApiGeneralError)
    }
}
