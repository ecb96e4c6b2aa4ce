/*
 * Dispatches clicks on the post details screen by the index fixed at construction: deleting the
 * post, following its author, going up, opening the actions sheet, liking, opening a tapped user's
 * profile, and posting a comment. The view-model calls receive a lambda that runs a
 * PostDetailsProvider case (4 to 7). The follow-up UI work therefore lives there, not here.
 */
package com.jaldedex.client.fragment.social

import com.github.fennoza.android.util.n
import android.view.View
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.FollowProfile
import com.jaldedex.common.retrofit.model.SocialPostComment
import com.jaldedex.common.retrofit.model.SocialProfile

// index selects which of the fragment's click handlers this instance runs
class PostDetailsClickListener(val fragment: PostDetailsFragment, val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> fragment.socialViewModel.deletePost { PostDetailsProvider(fragment, 4)() }
            1 -> {
                // Index 1 expects the clicked view's tag to hold a FollowProfile; any other tag
                // type makes the cast throw.
                val profile = v.tag as FollowProfile
                fragment.profileViewModel.toggleSocialFollow(profile) { PostDetailsProvider(fragment, 6)() }
                // The post is refetched as soon as the follow request is issued, separately from
                // the follow callback.
                fragment.socialViewModel.fetchPost()
            }
            2 -> fragment.navigateUp()
            3 -> fragment.actionsBottomSheet.show()
            4 -> fragment.socialViewModel.togglePostLike(fragment.socialViewModel.post.value!!) { PostDetailsProvider(fragment, 5)() }
            5 -> {
                // Profile and comment tags all resolve to one user id. For example, a comment tag
                // yields its userId, while an unknown tag yields null and the click is ignored.
                val userId = when (v.tag) {
                    is FollowProfile -> (v.tag as? FollowProfile)?.id
                    is SocialProfile -> (v.tag as? SocialProfile)?.id
                    is SocialPostComment -> (v.tag as? SocialPostComment)?.userId
                    else -> null
                }
                if (userId != null) fragment.n(R.id.action_postDetailsFragment_to_socialProfileFragment, ProfileFragmentArgs(userId).toBundle())
            }
            else -> fragment.socialViewModel.createComment { PostDetailsProvider(fragment, 7)() }
        }
    }
}
