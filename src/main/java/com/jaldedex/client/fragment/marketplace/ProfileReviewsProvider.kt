package com.jaldedex.client.fragment.marketplace

import com.github.fennoza.android.view.LiveListRecyclerViewAdapter

class ProfileReviewsProvider(
    val fragment: ProfileReviewsFragment,
    val action: Int
) : () -> Any? {

    override fun invoke() : Any? {
        return when (action) {
            ACTION_PROFILE_REVIEWS_BINDING_ADAPTER_LIST -> {
                LiveListRecyclerViewAdapter(
                    lifecycleOwner = fragment.viewLifecycleOwner,
                    layout = 2131624234,
                    liveList = fragment.profileViewModel.marketplaceReviews,
                    binder = ProfileReviewsAdapterBinder,
                    onItemClickListener = LiveListRecyclerViewAdapter.OnItemClickListener {},
                    mapping = mapOf(
                        37 to fragment.handleImageOnClickListener,
                        91 to true,
                    ),
                )
            }

            ACTION_PROFILE_REVIEWS_UPDATE_PAGER_HEIGHT -> {
                fragment.parentPagerFragment?.run { updatePagerHeightForChild(fragment.view) }
                Unit
            }

            ACTION_PROFILE_REVIEWS_CHECK_IF_SELF -> {
                fragment.args.userId == fragment.mainViewModel.userId.toInt()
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
