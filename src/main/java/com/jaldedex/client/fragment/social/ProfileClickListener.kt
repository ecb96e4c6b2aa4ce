/*
 * Handles clicks on the social profile screen by index: creating a post, editing the profile,
 * following, opening the followers and following lists, going up, opening the actions sheet,
 * liking a post, and filing a report. Following and liking patch local data through
 * FollowFragmentItemConsumer, ProfileFragmentSwitchFunction and SocialPostLikeUpdater instead of
 * reloading the profile.
 */
package com.jaldedex.client.fragment.social

import com.github.fennoza.android.util.n
import android.view.View
import com.github.fennoza.android.util.getTestLabSetting
import com.jaldedex.client.NavGraphSocialArgs
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.SocialPost
import zendesk.support.request.RequestActivity

class ProfileClickListener(val fragment: ProfileFragment, val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> {
                val post = SocialPost()
                fragment.n(R.id.action_socialProfileFragment_to_postCreateFragment, NavGraphSocialArgs(post.id, post).toBundle())
            }
            1 -> fragment.n(R.id.action_socialProfileFragment_to_editProfileFragment)
            // FollowFragmentItemConsumer case 3 updates the profile locally before the follow
            // request is sent, and ProfileFragmentSwitchFunction case 3 runs as the request's
            // callback. Nothing happens while socialProfile has no value.
            2 -> fragment.profileViewModel.socialProfile.value?.let { s -> fragment.profileViewModel.setProfile(FollowFragmentItemConsumer(s, 3)); fragment.profileViewModel.toggleSocialFollow(s.toFollowProfile()) { ProfileFragmentSwitchFunction(fragment, 3)() } }
            3 -> fragment.n(R.id.action_socialProfileFragment_to_followersFragment)
            4 -> fragment.n(R.id.action_socialProfileFragment_to_followingFragment)
            5 -> fragment.navigateUp()
            6 -> fragment.actionsBottomSheet.show()
            // Likes are toggled only on another user's profile. When self is true the click does
            // nothing, and a view without a SocialPost tag is also ignored.
            7 -> if (!fragment.self) {
                (v.tag as? SocialPost)?.let { fragment.socialViewModel.togglePostLike(it) { fragment.profileViewModel.setSocialPosts(SocialPostLikeUpdater(2, it)) } }
            }
            8 -> fragment.profileViewModel.socialProfile.value
            else -> if (!getTestLabSetting(fragment.activity?.contentResolver)) RequestActivity.builder()
                .withRequestSubject("Report against User#${fragment.args.userId}")
                .withTags("android", "report")
                .show(fragment.requireActivity())
        }
    }
}
