/*
 * Handles callbacks for the profile bookmarks page by kind. A profile update clears the parent
 * pager's refresh flag. An error result, where kinds 1 and 2 act alike, shows its message and
 * resizes the pager. Any other kind opens the listing of a tapped bookmark.
 */
package com.jaldedex.client.fragment.marketplace

import com.github.fennoza.android.util.s
import com.jaldedex.client.NavGraphMarketplaceArgs
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.MarketplaceListingBookmarkSnippet
import com.jaldedex.common.retrofit.model.UserProfile
import kotlin.jvm.functions.Function1

class ProfileBookmarksHandler(
        private val fragment: ProfileBookmarksFragment,
        private val kind: Int
) : Function1<Any?, Any?> {

    override operator fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> {
                it as UserProfile
                with(fragment) {
                    parentPagerFragment?.onRefresh?.set(false)
                }
                Unit
            }
            1 -> {
                it as RetrofitResult.Error
                with(fragment) {
                    it.message?.let {
                        // The error is set only when a message exists and it.s(context) gives a
                        // non-null value; otherwise error keeps its previous value, but the pager
                        // is resized either way.
                        it.s(context)?.let { error.set(it) }
                    }
                    parentPagerFragment?.updatePagerHeightForChild(view)
                }
                Unit
            }
            2 -> {
                it as RetrofitResult.Error
                with(fragment) {
                    it.message?.let {
                        it.s(context)?.let { error.set(it) }
                    }
                    parentPagerFragment?.updatePagerHeightForChild(view)
                }
                Unit
            }
            else -> {
                with(it as MarketplaceListingBookmarkSnippet) {
                    // Only the id is passed here, while listing taps in MarketplaceActionHandler
                    // also pass the listing object.
                    fragment.navigate(
                            R.id.action_global_marketplaceListingFragment,
                            NavGraphMarketplaceArgs(id)
                                    .toBundle()
                    )
                }
                Unit
            }
        }
    }

}
