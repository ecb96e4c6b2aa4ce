/*
 * Handles clicks on follow-screen list items according to the type given at construction. Type 0
 * reads a SocialPost from the view's tag and toggles its like through socialViewModel, then passes
 * SocialPostLikeUpdater(0, post) to setPosts in the toggle's callback. Every other type reads a
 * SocialProfile tag instead, and a tag of the wrong class is ignored.
 */
package com.jaldedex.client.fragment.social

import android.view.View
import com.github.fennoza.android.util.n
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.SocialPost
import com.jaldedex.common.retrofit.model.SocialProfile

class FollowFragmentClickListener(private val fragment: FollowFragment, private val type: Int) : View.OnClickListener {
    /**
     * Each branch ends in let { Unit }, so the expression body of onClick always yields Unit,
     * whichever branch runs.
     */
    override fun onClick(view: View) = when (type) {
        0 -> (view.tag as? SocialPost)?.let { fragment.socialViewModel.togglePostLike(it) { fragment.socialViewModel.setPosts(SocialPostLikeUpdater(0, it)) } }.let { Unit }
        else -> (view.tag as? SocialProfile)?.let {
            // A click on your own profile does nothing: the action runs only when the profile id
            // differs from mainViewModel.userId.
            if (it.id != fragment.mainViewModel.userId.toInt())
                fragment.n(
                    R.id.action_followFragment_to_socialProfileFragment,
                    ProfileFragmentArgs(it.id).toBundle()
                )
        }.let { Unit }
    }
}
