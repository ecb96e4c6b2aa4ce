/*
 * Runs one load-more step for one of three paged lists, chosen by type. Each branch does nothing
 * unless the current paginated response reports hasNext. When it does, the branch sets an
 * on-load-more flag and asks socialViewModel for the next page. The two post branches record the
 * post count first. Their callbacks then clear the flag and post a
 * FollowFragmentSmoothScrollRunnable with that count to the posts view, if the fragment still has
 * a view.
 */
package com.jaldedex.client.fragment.social

import com.jaldedex.client.fragment.ClientBaseFragment
import android.view.View
import com.jaldedex.client.R

class FollowFragmentLoadMoreTask(private val fragment: ClientBaseFragment, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            // This branch covers the feed of followed posts. A fragment that is not a
            // FollowFragment throws here.
            0 -> (fragment as FollowFragment).let {
                if (it.socialViewModel.postsPaginatedResponse.value?.hasNext() == true) {
                    it.postsOnLoadMore.set(true)
                    // The current post count is where the list scrolls once the next page is in.
                    // It throws if posts is null.
                    val size = it.socialViewModel.posts.value!!.size
                    it.socialViewModel.fetchPostsFollowingNext { it.postsOnLoadMore.set(false); it.view?.findViewById<View>(R.id.posts)?.let { v -> v.post(FollowFragmentSmoothScrollRunnable(v, size)) } }
                }
            }
            // This branch covers the latest hashtags, so the fragment must be a LatestFragment.
            1 -> (fragment as LatestFragment).let {
                if (it.socialViewModel.hashtagsPaginatedResponse.value?.hasNext() == true) {
                    it.hashtagsOnLoadMore.set(true)
                    // This callback does not clear hashtagsOnLoadMore directly. It runs
                    // LatestLazyFactory with type 4 instead.
                    it.socialViewModel.fetchHashtagsLatestNext { LatestLazyFactory(it, 4)() }
                }
            }
            else -> (fragment as PostsFragment).let {
                if (it.socialViewModel.postsPaginatedResponse.value?.hasNext() == true) {
                    it.postsOnLoadMore.set(true)
                    // For example, 20 loaded posts means the scroll target is position 20, the
                    // first post of the new page.
                    val size = it.socialViewModel.posts.value!!.size
                    // The page is filtered by the current hashtag's id, or by null when no hashtag
                    // is selected.
                    it.socialViewModel.fetchPostsNext(it.socialViewModel.hashtag.value?.id, false, callback = { it.postsOnLoadMore.set(false); it.view?.findViewById<View>(R.id.posts)?.let { v -> v.post(FollowFragmentSmoothScrollRunnable(v, size)) } })
                }
            }
        }
    }
}
