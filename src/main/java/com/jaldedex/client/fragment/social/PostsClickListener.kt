/*
 * Handles clicks on the posts list screen. Index 0 goes up, and 1 opens post creation with a fresh
 * post. Any other index toggles a like on the post tagged on the clicked view, and its callback
 * patches the list through SocialPostLikeUpdater case 1.
 */
package com.jaldedex.client.fragment.social

import com.github.fennoza.android.util.n
import android.view.View
import com.jaldedex.client.NavGraphSocialArgs
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.SocialPost

class PostsClickListener(val fragment: PostsFragment, val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> fragment.navigateUp()
            1 -> {
                val post = SocialPost()
                // While a hashtag is selected, its title is appended to the new post's hashtags,
                // so the draft starts tagged.
                fragment.socialViewModel.hashtag.value?.title?.let { post.hashtags = post.hashtags + it }
                fragment.n(R.id.action_postsFragment_to_postCreateFragment, NavGraphSocialArgs(post.id, post).toBundle())
            }
            else -> (v.tag as? SocialPost)?.let { fragment.socialViewModel.togglePostLike(it) { fragment.socialViewModel.setPosts(SocialPostLikeUpdater(1, it)) } }
        }
    }
}
