/*
 * By kind, returns one of the things RequestsFragment needs: a recycler adapter over the view
 * model's requests with click handling, a refresh function, a refresh listener, or an action
 * clearing requestsOnRefresh. Any kind above 2 clears it.
 */
package com.jaldedex.client.fragment.marketplace

import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R

class RequestsFragmentFunction(
    private val fragment: RequestsFragment,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> LiveListRecyclerViewAdapter(fragment.viewLifecycleOwner, R.layout.listing, fragment.marketplaceViewModel.requests, RequestsAdapterBinder, LiveListRecyclerViewAdapter.OnItemClickListener(MarketplaceItemClickFunction(fragment, 5)))
        1 -> MarketplaceRefreshFunction(fragment, 7)
        2 -> MarketplaceRefreshListener(fragment, 1)
        else -> {
            fragment.requestsOnRefresh.set(false)
            Unit
        }
    }
}
