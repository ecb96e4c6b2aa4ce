/*
 * Turns one of several integer indices into a value bound to the same MyListingsFragment. Index 0
 * builds a list adapter over the profile view model's marketplace listings, and 1 and 2 build
 * action and listener objects. Index 3 requests a listings fetch, and any other index clears the
 * fragment's refresh flag.
 */
package com.jaldedex.client.fragment.marketplace

import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R

class MyListingsFragmentLambda(
    private val fragment: MyListingsFragment,
    private val callbackIndex: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (callbackIndex) {
            // Item clicks go to a MarketplaceActionHandler built with index 1, and the fragment's
            // callback is passed in the callbacks map under key 35.
            0 -> LiveListRecyclerViewAdapter(
                fragment.viewLifecycleOwner,
                R.layout.item_marketplace_listing,
                fragment.profileViewModel.marketplaceListings,
                ListingsAdapterLambda.getInstance(),
                LiveListRecyclerViewAdapter.OnItemClickListener(
                    MarketplaceActionHandler(fragment, 1)
                ),
                callbacks = mapOf(
                    35 to fragment.fragmentCallback
                )
            )
            1 -> MarketplaceRefreshAction(fragment, 2)

            2 -> MarketplaceRefreshListener(fragment, 0)

            3 -> {
                // The fetch passes false and the main view model's user id converted with toInt();
                // the lambda's Unit result becomes what invoke returns.
                val fetchProfileData: () -> Unit = {
                    fragment.profileViewModel.fetchMarketplaceListings(
                        false,
                        fragment.mainViewModel.userId.toInt()
                    )
                }
                fetchProfileData()
            }

            else -> {
                // Every index above 3 clears listingsOnRefresh.
                fragment.listingsOnRefresh.set(false)
                // Negative indices also land in this branch, and the explicit Unit gives this
                // branch a value to return as Any.
                Unit
            }
        }
    }
}
