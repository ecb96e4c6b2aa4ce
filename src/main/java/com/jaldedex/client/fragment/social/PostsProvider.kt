/*
 * Provides the posts screen's grid adapter, refresh reset, refresh listener and load-more task by
 * index; the side-effect case returns Unit. Grid item clicks go to FollowFragmentItemConsumer case
 * 2. The fragment is passed to the row bindings, and the grid has a header layout.
 */
package com.jaldedex.client.fragment.social

import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.SocialPost

class PostsProvider(val fragment: PostsFragment, val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> LiveListRecyclerViewAdapter(
            fragment.viewLifecycleOwner,
            R.layout.item_social_post_grid,
            fragment.socialViewModel.posts,
            SocialPost::longId,
            onItemClickListener = LiveListRecyclerViewAdapter.OnItemClickListener(FollowFragmentItemConsumer(fragment, 2)),
            bindingVars = mapOf(30 to fragment),
            headerLayoutId = R.layout.layout_social_posts_header
        )
        1 -> {
            // Turns the refresh flag off, returning Unit to fit the provider signature.
            fragment.postsOnRefresh.set(false)
            Unit
        }
        2 -> SocialRefreshListener(fragment, 3)
        else -> FollowFragmentLoadMoreTask(fragment, 2)
    }
}
