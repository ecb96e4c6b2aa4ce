/*
 * Shows the marketplace requests list and opens the listing editor for a tapped request. The
 * adapter draws its rows from the navigation-graph view model's requests list, and
 * pull-to-refresh, load-more and every resume all call that view model's fetch methods. The
 * toolbar is filled before the layout is inflated. Once the view exists, the view model's loading
 * state is merged into the activity's loading indicator, and its errors go to the activity's
 * handler.
 */
package com.jaldedex.client.fragment.marketplace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.fennoza.android.lifecycle.addSource
import com.github.fennoza.android.lifecycle.observe
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.github.fennoza.android.view.SwipeRefreshReversedLayout
import com.jaldedex.client.R
import com.jaldedex.client.activity.MainActivity
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.MarketplaceViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.Request

class RequestsFragment : ClientBaseFragment() {

    /**
     * Scoped to the activity, so it is shared with the activity's other fragments.
     */
    val mainViewModel by activityViewModels<MainViewModel>()

    // Shared by all fragments of the marketplace navigation graph
    val marketplaceViewModel by navGraphViewModels<MarketplaceViewModel>(R.id.nav_graph_marketplace)

    /**
     * Scoped to this fragment alone; its values are set in onCreateView.
     */
    val toolbarViewModel by viewModels<ToolbarViewModel>()

    /**
     * Reads viewLifecycleOwner when first built, so it must not be first accessed before the view
     * is created.
     */
    val requestsAdapter by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter<Request>(
            viewLifecycleOwner,
            R.layout.item_request,
            marketplaceViewModel.requests,
            Request::longId,
            object : LiveListRecyclerViewAdapter.OnItemClickListener<Request> {
                // Editing is set to false before the editor opens for the chosen request
                override fun onItemClick(item: Request) {
                    marketplaceViewModel.editing.value = false
                    // Passes both the id and the whole request, so the editor has the item without
                    // fetching it again.
                    navigate(R.id.action_marketplaceRequestsFragment_to_listingEditFragment, ListingEditFragmentArgs(requestId = item.id, request = item).toBundle())
                }
            }
        )
    }

    val requestsOnRefresh = ObservableBoolean(false)

    /**
     * Lazy, so the same listener instance is handed out on every access; pull-to-refresh calls
     * fetchRequests with its default arguments.
     */
    val requestsOnRefreshListener by lazy {
        SwipeRefreshLayout.OnRefreshListener {
            marketplaceViewModel.fetchRequests()
        }
    }

    val requestsOnLoadMore = ObservableBoolean(false)

    /**
     * Pages by offset: the skip is the current item count, so with 20 items loaded the next fetch
     * uses skip 20. An empty or unset list starts at 0.
     */
    val requestsOnLoadMoreListener by lazy {
        SwipeRefreshReversedLayout.OnRefreshListener {
            marketplaceViewModel.fetchRequestsNext()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set before inflating so the toolbar already has its values when the layout binds.
        toolbarViewModel.apply {
            title.value = getString(R.string.fragment_marketplace_requests_title)
            imageStart.value = getDrawable(R.drawable.ic_add_24)
            handleStartOnClick.value = View.OnClickListener { findNavController().navigateUp() }
            textEnd.value = "1/3"
        }
        return inflateBindingLayout(R.layout.fragment_marketplace_requests, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Passes the current item count as the limit, so pages already loaded are fetched again in
        // one call; with 40 items shown the limit is 40, and before the list is set it is null.
        marketplaceViewModel.fetchRequests(
            showLoading = true,
            limit = marketplaceViewModel.requests.value?.size
        )
    }

    @ExperimentalStdlibApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Feeds the view model's loading state into the activity-wide loading indicator
        listener!!.loading.addSource(marketplaceViewModel.loading, Boolean::or)
        // The cast throws if the host activity is not a MainActivity.
        observe(marketplaceViewModel.error, (requireActivity() as MainActivity).handleApiGeneralError)
        listener!!.loading.addSource(marketplaceViewModel.loading, Boolean::or)
        observe(marketplaceViewModel.error, (requireActivity() as MainActivity).handleApiGeneralError)
    }

}
