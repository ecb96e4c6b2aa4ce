/*
 * Supplies objects for the latest screen, with each kind giving a different one. Kinds 0 and 1
 * build the banner and hashtag adapters, and kind 2 returns the fragment's banner list. Kinds 3
 * and 4 clear the refresh and load-more flags, kind 5 builds a refresh listener, and any other
 * kind builds a load-more task. Banner clicks go to LatestClickHandler kind 1 and hashtag clicks
 * to kind 0, so those numbers must stay matched to the handler's branches.
 */
package com.jaldedex.client.fragment.social

import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Banner
import com.jaldedex.common.retrofit.model.SocialPostHashtag

class LatestLazyFactory(
    val fragment: LatestFragment,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {

            /* bannersAdapter */
            0 -> {
                // This branch reads viewLifecycleOwner, so it may run only once the fragment's
                // view exists. Rows are keyed by longId.
                LiveListRecyclerViewAdapter(
                    fragment.viewLifecycleOwner,
                    R.layout.item_banner_normal,
                    fragment.banners,
                    Banner::longId,
                    LiveListRecyclerViewAdapter.OnItemClickListener(
                        LatestClickHandler(fragment, 1)
                    )
                )
            }

            /* hashtagsAdapter */
            1 -> {
                LiveListRecyclerViewAdapter(
                    fragment.viewLifecycleOwner,
                    R.layout.item_social_hashtag,
                    fragment.socialViewModel.hashtags,
                    SocialPostHashtag::longId,
                    LiveListRecyclerViewAdapter.OnItemClickListener(
                        LatestClickHandler(fragment, 0)
                    )
                )
            }

            /* banners */
            2 -> {
                fragment.banners
            }

            /* hashtags refresh finished */
            3 -> {
                // SocialRefreshListener kind 1 calls this branch when the hashtag fetch completes,
                // which undoes the true it set when the refresh began.
                fragment.hashtagsOnRefresh.set(false)
                Unit
            }

            /* hashtags load more finished */
            4 -> {
                fragment.hashtagsOnLoadMore.set(false)
                Unit
            }

            /* refresh listener */
            5 -> {
                // This is the same listener class with kind 1, which is its LatestFragment branch.
                SocialRefreshListener(fragment, 1)
            }

            /* load more listener */
            else -> {
                FollowFragmentLoadMoreTask(fragment, 1)
            }

        }
    }
}
