/*
 * Sets up the profile screen's actions sheet with a custom layout for index 0. Any other index
 * routes a tapped SocialPost to either post creation or post details. Both destinations receive
 * the same bundle built from the post id and the post.
 */
package com.jaldedex.client.fragment.social

import com.github.fennoza.android.util.n
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.jaldedex.client.NavGraphSocialArgs
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.SocialPost

class ProfileDialogInitializer(val fragment: ProfileFragment, val index: Int) : (Any) -> Unit {
    override fun invoke(it: Any) {
        when (index) {
            0 -> {
                val dialog = it as MaterialDialog
                dialog.customView(view = fragment.inflateBindingLayout(R.layout.layout_social_profile_actions), noVerticalPadding = true)
            }
            else -> {
                val post = it as SocialPost
                val bundle = NavGraphSocialArgs(post.id, post).toBundle()
                // An id of 0 sends the post to the creation screen and any other id to its
                // details; for example, id 17 goes to post details.
                if (post.id == 0) fragment.n(R.id.action_socialProfileFragment_to_postCreateFragment, bundle) else fragment.n(R.id.action_socialProfileFragment_to_postDetailsFragment, bundle)
            }
        }
    }
}
