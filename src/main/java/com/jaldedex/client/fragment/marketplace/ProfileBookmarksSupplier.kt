/*
 * Supplies values for the profile bookmarks page by kind: the bookmarks list adapter, a reselect
 * on the current user, or Unit after a state reset. Kind 2 and any kind outside 0 to 3 both clear
 * the error and resize the parent pager, while kind 3 only clears the pager's load-more flag.
 */
package com.jaldedex.client.fragment.marketplace

import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.MarketplaceListingBookmarkSnippet
import kotlin.jvm.functions.Function0

class ProfileBookmarksSupplier(
        private val fragment: ProfileBookmarksFragment,
        private val kind: Int
) : Function0<Any?> {

    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> {
                with(fragment) {
                    // Rows are keyed by longId, and the fragment is passed under key 30 of
                    // bindingVars. A tap goes through ProfileBookmarksHandler kind 3, which takes
                    // its navigate branch.
                    LiveListRecyclerViewAdapter(
                            viewLifecycleOwner,
                            R.layout.item_marketplace_listing_bookmark,
                            profileViewModel.marketplaceListingsBookmarked,
                            MarketplaceListingBookmarkSnippet::longId,
                            LiveListRecyclerViewAdapter.OnItemClickListener<MarketplaceListingBookmarkSnippet> { ProfileBookmarksHandler(this, 3)(it) },
                            bindingVars = mapOf(30 to this))
                }
            }
            1 -> {
                with(fragment) { mainViewModel.me.reselect { it } }
            }
            2 -> {
                with(fragment) {
                    error.set(null)
                    parentPagerFragment?.updatePagerHeightForChild(view)
                }
                Unit
            }
            3 -> {
                with(fragment) {
                    parentPagerFragment?.onLoadMore?.set(false)
                }
                Unit
            }
            else -> {
                with(fragment) {
                    error.set(null)
                    parentPagerFragment?.updatePagerHeightForChild(view)
                }
                Unit
            }
        }
    }

}
