/*
 * Gives the profile listings screen values and side effects on demand, chosen by the action code:
 * a list adapter, a self check, pager flag changes and listing fetches. The return type is Any?,
 * so callers cast the result to what their action yields. Every branch except the first two
 * returns Unit. The pager branches act only when a parent pager fragment exists.
 */
package com.jaldedex.client.fragment.marketplace

import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.MarketplaceListing

class ProfileListingsProvider(
    val fragment: ProfileListingsFragment,
    val action: Int
) : () -> Any? {

    override fun invoke() : Any? {
        return when (action) {
            ACTION_PROFILE_LISTINGS_BINDING_ADAPTER_LIST -> {
                // Rows use item_marketplace_listing and follow
                // profileViewModel.marketplaceListings for the lifetime of the view. Row taps go
                // to ProfileListingsCallback, which navigates to the tapped listing.
                LiveListRecyclerViewAdapter(
                    lifecycleOwner = fragment.viewLifecycleOwner,
                    layoutId = R.layout.item_marketplace_listing,
                    liveData = fragment.profileViewModel.marketplaceListings,
                    onItemClickListener = LiveListRecyclerViewAdapter.OnItemClickListener<MarketplaceListing>(
                        ProfileListingsCallback(fragment, ProfileListingsCallback.ACTION_PROFILE_LISTINGS_CLICKED)
                    ),
                    bindingVars = mapOf(
                        35 to fragment.secondaryOnClick,
                        43 to true,
                    ),
                )
            }

            ACTION_PROFILE_LISTINGS_SELF -> {
                // The result is whatever reselect builds from the me LiveData with this predicate.
                // The predicate holds when the signed-in user's id equals the fragment's userId.
                fragment.mainViewModel.me.reselect { me ->
                    me.id == fragment.userId
                }
            }

            ACTION_PROFILE_LISTINGS_REQUEST_PAGER_LOAD_MORE -> {
                fragment.parentPagerFragment?.run { onLoadMore?.set(false) }
                Unit
            }

            ACTION_PROFILE_LISTINGS_REFRESH_PAGER -> {
                // A refresh first clears the pager's refresh flag, then recomputes the pager
                // height from this fragment's view.
                fragment.parentPagerFragment?.run { onRefresh?.set(false) }
                fragment.parentPagerFragment?.run { updatePagerHeightForChild(fragment.view) }
                Unit
            }

            ACTION_PROFILE_LISTINGS_UPDATE_PAGER_HEIGHT -> {
                fragment.parentPagerFragment?.run { updatePagerHeightForChild(fragment.view) }
                Unit
            }

            // ACTION_PROFILE_LISTINGS_FETCH_LISTINGS and any other action reload the listings.
            else -> {
                // The first argument is false and the fragment's userId is required, so a null
                // userId throws NullPointerException. The amount is the current list size, or null
                // before any list has arrived.
                fragment.profileViewModel.fetchMarketplaceListings(
                    false,
                    fragment.userId!!,
                    fragment.profileViewModel.marketplaceListings.value?.size,
                )
                Unit
            }
        }
    }

    companion object {
        const val ACTION_PROFILE_LISTINGS_BINDING_ADAPTER_LIST = 0
        const val ACTION_PROFILE_LISTINGS_SELF = 1
        const val ACTION_PROFILE_LISTINGS_REQUEST_PAGER_LOAD_MORE = 2
        const val ACTION_PROFILE_LISTINGS_REFRESH_PAGER = 3
        const val ACTION_PROFILE_LISTINGS_UPDATE_PAGER_HEIGHT = 4
        const val ACTION_PROFILE_LISTINGS_FETCH_LISTINGS = 5
    }
}
