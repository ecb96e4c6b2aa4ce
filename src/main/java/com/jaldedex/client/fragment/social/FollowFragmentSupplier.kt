/*
 * Supplies FollowFragment's objects lazily, one per type. Type 0 builds a posts adapter over
 * socialViewModel.posts, keyed by longId. Its item clicks go to FollowFragmentItemConsumer type 0,
 * and the like and profile handlers are passed in as binding variables. Type 1 clears
 * postsOnRefresh and returns Unit, type 2 returns a SocialRefreshListener, and any other type
 * returns a FollowFragmentLoadMoreTask for followed posts.
 */
package com.jaldedex.client.fragment.social

import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.SocialPost

class FollowFragmentSupplier(private val fragment: FollowFragment, private val type: Int) : () -> Any? {
    override fun invoke(): Any? = when (type) {
        0 -> LiveListRecyclerViewAdapter(
            fragment.viewLifecycleOwner,
            R.layout.item_social_post,
            fragment.socialViewModel.posts,
            SocialPost::longId,
            LiveListRecyclerViewAdapter.OnItemClickListener(FollowFragmentItemConsumer(fragment, 0)),
            // keys are data-binding variable ids
            bindingVars = mapOf(
                34 to true,
                38 to fragment.handleLikeOnClick,
                39 to fragment.handleProfileOnClick,
            )
        )
        1 -> {
            fragment.postsOnRefresh.set(false)
            Unit
        }
        2 -> SocialRefreshListener(fragment, 0)
        else -> FollowFragmentLoadMoreTask(fragment, 0)
    }
}
