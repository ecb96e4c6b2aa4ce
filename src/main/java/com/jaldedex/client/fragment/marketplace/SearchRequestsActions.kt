/*
 * Factory lambdas that each take a SearchRequestsFragment and build one of its collaborators.
 * These are the requests adapter, the refresh and load-more observers, the paging runnable, the
 * refresh listener and a scroll-to-top action. Each lambda closes over the fragment it receives,
 * so the fragment's view lifecycle and view models must be available when the result is used.
 */
package com.jaldedex.client.fragment.marketplace

import androidx.recyclerview.widget.RecyclerView
import com.github.fennoza.android.util.takeIfTruthy
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.client.fragment.FirebaseFragmentLifecycleCallbacks
import com.jaldedex.common.retrofit.model.MarketplaceRequest

object SearchRequestsActions {

    /**
     * Binds marketplaceViewModel.requests to the request item layout under the view lifecycle
     * owner. Items count as the same when their ids match.
     */
    val AdapterLazy: (SearchRequestsFragment) -> LiveListRecyclerViewAdapter<MarketplaceRequest> = { fragment ->
        val listener = LiveListRecyclerViewAdapter.OnItemClickListener(RequestItemClickAction(fragment, 7))

        LiveListRecyclerViewAdapter(
            fragment.viewLifecycleOwner,
            R.layout.item_listing_requests,
            fragment.marketplaceViewModel.requests,
            { oldItem, newItem -> oldItem.id == newItem.id },
            listener,
        )
    }

    /**
     * Clears the fragment's refreshing flag once a refresh result has been observed.
     */
    val FragmentRefreshingObserver: (SearchRequestsFragment) -> () -> Unit = { fragment ->
        { fragment.requestsOnRefresh.set(false) }
    }

    val FragmentLoadingMoreObserver: (SearchRequestsFragment) -> () -> Unit = { fragment ->
        {
            // Clears the load-more flag first, then logs a screen view for the newly loaded page.
            fragment.requestsOnLoadMore.set(false)
            FirebaseFragmentLifecycleCallbacks.logScreenView(fragment)
        }
    }

    val FragmentNextPageRunnable: (SearchRequestsFragment) -> NextPageRunnable = { fragment ->
        NextPageRunnable(fragment, 6)
    }

    val FragmentOnRefreshListener: (SearchRequestsFragment) -> MarketplaceRefreshAction = { fragment ->
        MarketplaceRefreshAction(fragment, 9)
    }

    val FragmentScrollToTop: (SearchRequestsFragment) -> () -> Unit = { fragment ->
        {
            // Skipped when no request list is loaded or its size is not truthy.
            fragment.marketplaceViewModel.requests.value
                ?.size
                ?.takeIfTruthy()
                ?.also {
                    // The recycler view is looked up nullable, so a layout without it simply does
                    // nothing.
                    fragment.requireView().findViewById<RecyclerView?>(R.id.recyclerView)?.smoothScrollToPosition(0)
                }
        }
    }
}
