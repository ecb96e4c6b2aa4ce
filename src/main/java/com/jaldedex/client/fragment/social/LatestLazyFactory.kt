package com.jaldedex.client.fragment.social

import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Banner
import com.jaldedex.common.retrofit.model.SocialPostHashtag

/**
 * Each kind builds one lazily created value. The return type depends on `kind`, so callers must
 * cast.
 */
class LatestLazyFactory(
    val fragment: LatestFragment,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {

            /* bannersAdapter */
            0 -> {
                LiveListRecyclerViewAdapter(
                    fragment.viewLifecycleOwner,
                    R.layout.item_banner,
                    fragment.banners,
                    Banner::id,
                    LiveListRecyclerViewAdapter.OnItemClickListener(
                        LatestClickHandler(fragment, 1)
                    )
                )
            }

            /* hashtagsAdapter */
            1 -> {
                LiveListRecyclerViewAdapter(
                    fragment.viewLifecycleOwner,
                    R.layout.item_hashtag,
                    fragment.socialViewModel.hashtags,
                    SocialPostHashtag::id,
                    LiveListRecyclerViewAdapter.OnItemClickListener(
                        LatestClickHandler(fragment, 0)
                    )
                )
            }

            /* banners */
            2 -> {
                fragment.socialViewModel.banners.reselect {
                    // Picks the entry for the language of the first configured locale. If there is
                    // no entry, the result is null.
                    it?.get(fragment.r.configuration.locales.get(0).language)
                }
            }

            /* hashtags refresh finished */
            3 -> {
                // Kinds 3 and 4 run as fetch callbacks to stop the loading indicators.
                fragment.hashtagsOnRefresh.setLoading(false)
                Unit
            }

            /* hashtags load more finished */
            4 -> {
                fragment.hashtagsOnLoadMore.setLoading(false)
                Unit
            }

            /* refresh listener */
            5 -> {
                SocialRefreshListener(fragment, 1)
            }

            /* load more listener */
            else -> {
                // The Latest screen reuses FollowFragmentLoadMoreTask with kind 1.
                FollowFragmentLoadMoreTask(fragment, 1)
            }

        }
    }
}
