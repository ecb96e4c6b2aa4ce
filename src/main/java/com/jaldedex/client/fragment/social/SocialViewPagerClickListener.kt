/*
 * Handles clicks on the social view pager. The action code fixed at construction picks the
 * response: 0 opens post creation, 1 navigates up, and any other value opens a profile.
 */
package com.jaldedex.client.fragment.social

import android.view.View
import com.jaldedex.client.NavGraphSocialArgs
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.SocialPost

class SocialViewPagerClickListener(
    val fragment: SocialViewPagerFragment,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // A freshly constructed post is passed together with its own id as the navigation
                // arguments for the create screen.
                val post = SocialPost()
                fragment.navigate(
                    R.id.action_socialViewPager_to_postCreateFragment,
                    NavGraphSocialArgs(post.id, post).toBundle()
                )
            }
            1 -> {
                fragment.navigateUp()
            }
            else -> {
                // This is the fallback for every action other than 0 and 1, and it opens the
                // profile for the main view model's userId.
                fragment.navigate(
                    R.id.action_socialViewPager_to_socialProfileFragment,
                    ProfileFragmentArgs(fragment.mainViewModel.userId.toInt()).toBundle()
                )
            }
        }
    }

}
