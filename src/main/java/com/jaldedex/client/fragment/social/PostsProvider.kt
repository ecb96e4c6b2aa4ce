package com.jaldedex.client.fragment.social

import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.common.retrofit.model.SocialPost

class PostsProvider(val fragment: PostsFragment, val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> LiveListRecyclerViewAdapter(
            fragment.viewLifecycleOwner,
            2131624269,
            fragment.socialViewModel.posts,
            SocialPost::longId,
            onItemClickListener = LiveListRecyclerViewAdapter.OnItemClickListener(FollowFragmentItemConsumer(fragment, 2)),
            bindingVars = mapOf(30 to fragment),
            headerLayoutId = 2131624338
        )
        1 -> {
            // This ends the refresh loading state and returns Unit for use as a callback.
            fragment.postsOnRefresh.set(false)
            Unit
        }
        2 -> SocialRefreshListener(fragment, 3)
        else -> FollowFragmentLoadMoreTask(fragment, 2)
    }
}
