package com.jaldedex.client.fragment.social

import com.github.fennoza.android.view.LiveListRecyclerViewAdapter

class PostsProvider(val fragment: PostsFragment, val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> LiveListRecyclerViewAdapter(
            fragment.viewLifecycleOwner,
            2131624269,
            fragment.socialViewModel.posts,
            { it.id.toLong() },
            itemClickHandler = LiveListRecyclerViewAdapter.OnItemClickListener(FollowFragmentItemConsumer(fragment, 2)),
            itemLongClickHandlerEntries = mapOf(30 to fragment),
            holderBindingLayout = 2131624338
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
