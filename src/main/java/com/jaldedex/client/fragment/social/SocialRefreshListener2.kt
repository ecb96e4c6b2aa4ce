/*
 * Handles loading more on a reversed swipe layout for two screens chosen by index. Index 0 loads
 * the next page of a post's comments; any other index loads the next page of a profile's posts.
 * Each case sets its screen's load-more flag before the request. The completion callback clears
 * the flag, either directly or through PostDetailsProvider case 8.
 */
package com.jaldedex.client.fragment.social

import androidx.lifecycle.MediatorLiveData
import com.github.fennoza.android.view.SwipeRefreshReversedLayout.OnRefreshListener
import com.jaldedex.client.fragment.ClientBaseFragment
import android.view.View
import com.jaldedex.client.R

class SocialRefreshListener2(val fragment: ClientBaseFragment, val index: Int) : OnRefreshListener {
    override fun onRefresh() {
        when (index) {
            0 -> {
                val postDetails = fragment as PostDetailsFragment
                postDetails.detailsOnLoadMore.set(true)
                postDetails.socialViewModel.fetchCommentsNext { PostDetailsProvider(postDetails, 8)() }
            }
            else -> {
                val profile = fragment as ProfileFragment
                profile.postsOnLoadMore.set(true)
                // The list size is read before fetching so the callback can hand the pre-fetch
                // count to FollowFragmentSmoothScrollRunnable; with 20 posts shown, it receives
                // 20. The runnable is posted to the view's queue rather than run inline.
                val size = ((profile.posts as MediatorLiveData<*>).value!! as List<*>).size
                profile.profileViewModel.fetchSocialPostsNext(profile.args.userId) { profile.postsOnLoadMore.set(false); profile.view?.findViewById<View>(R.id.posts)?.let { v -> v.post(FollowFragmentSmoothScrollRunnable(v, size)) } }
            }
        }
    }
}
