/*
 * Supplies the profile reviews screen with a list adapter, a self check and pager updates, chosen
 * by the action code and returned as Any?. The adapter branch returns an adapter, the self check a
 * Boolean and the rest Unit, so each caller must cast to match its action.
 */
package com.jaldedex.client.fragment.marketplace

import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.MarketplaceReview

class ProfileReviewsProvider(
    val fragment: ProfileReviewsFragment,
    val action: Int
) : () -> Any? {

    override fun invoke() : Any? {
        return when (action) {
            ACTION_PROFILE_REVIEWS_BINDING_ADAPTER_LIST -> {
                // Rows use item_marketplace_review and follow profileViewModel.marketplaceReviews.
                // Row taps go to an empty listener, and handleImageOnClick is handed to the rows
                // as a binding variable.
                LiveListRecyclerViewAdapter(
                    lifecycleOwner = fragment.viewLifecycleOwner,
                    layoutId = R.layout.item_marketplace_review,
                    liveData = fragment.profileViewModel.marketplaceReviews,
                    onItemClickListener = LiveListRecyclerViewAdapter.OnItemClickListener<MarketplaceReview> {},
                    bindingVars = mapOf(
                        37 to fragment.handleImageOnClick,
                        91 to true,
                    ),
                )
            }

            ACTION_PROFILE_REVIEWS_UPDATE_PAGER_HEIGHT -> {
                fragment.parentPagerFragment?.run { updatePagerHeightForChild(fragment.view) }
                Unit
            }

            ACTION_PROFILE_REVIEWS_CHECK_IF_SELF -> {
                // Compares the navigation argument's userId with the signed-in user's id. Before
                // the user has loaded, me.value is null and the comparison is made against null.
                fragment.args.userId == fragment.mainViewModel.me.value?.id
            }

            // Any other action asks the pager to load more.
            else -> {
                fragment.parentPagerFragment?.run { onLoadMore?.set(false) }
                Unit
            }
        }
    }

    companion object {
        const val ACTION_PROFILE_REVIEWS_BINDING_ADAPTER_LIST = 0
        const val ACTION_PROFILE_REVIEWS_UPDATE_PAGER_HEIGHT = 1
        const val ACTION_PROFILE_REVIEWS_CHECK_IF_SELF = 2
    }
}
