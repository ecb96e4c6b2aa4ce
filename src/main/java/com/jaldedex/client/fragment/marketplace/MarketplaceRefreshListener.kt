/*
 * Loads the next page when a list is refreshed: kind 0 handles the user's marketplace listings and
 * any other kind handles requests. Each branch raises its load-more flag, records the list's
 * current size before fetching, and passes that size to the fetch callback along with a
 * branch-specific code.
 */
package com.jaldedex.client.fragment.marketplace

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.fragment.chat.ChatFragmentInitializer

class MarketplaceRefreshListener(
        private val fragment: ClientBaseFragment,
        private val kind: Int
) : OnRefreshListener {

    override fun onRefresh() {
        when (kind) {
            0 -> {
                with(fragment as MyListingsFragment) {
                    listingsOnLoadMore.set(true)
                    // Throws if marketplaceListings holds no value yet; the requests branch below
                    // has the same rule.
                    val size = profileViewModel.marketplaceListings.value!!.size
                    profileViewModel.fetchMarketplaceListingsNext(
                            false, mainViewModel.userId.toInt(), ChatFragmentInitializer(this, size, 8))
                }
            }
            else -> {
                with(fragment as RequestsFragment) {
                    requestsOnLoadMore.set(true)
                    val size = marketplaceViewModel.requests.value!!.size
                    marketplaceViewModel.fetchRequestsNext(callback = ChatFragmentInitializer(this, size, 9))
                }
            }
        }
    }

}
