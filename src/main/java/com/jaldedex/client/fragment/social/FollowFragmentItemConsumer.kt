/*
 * Serves as a one-argument callback whose meaning is fixed by type. For types 0 and 2, the
 * SocialPost's id and the post itself are wrapped in NavGraphSocialArgs and handed to n on a
 * FollowFragment or a PostsFragment. Any type other than 0, 1 or 2 sets _followingSocialPost on a
 * UserProfile, and that flag is true when the captured profile's following is false or null. Both
 * obj and captured are cast unchecked, so a mismatched type throws ClassCastException.
 */
package com.jaldedex.client.fragment.social

import com.github.fennoza.android.util.n
import com.jaldedex.client.NavGraphSocialArgs
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.SocialPost
import com.jaldedex.common.retrofit.model.SocialPostHashtag
import com.jaldedex.common.retrofit.model.SocialProfile
import com.jaldedex.common.retrofit.model.UserProfile

class FollowFragmentItemConsumer(private val captured: Any, private val type: Int) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (type) {
            0 -> (obj as SocialPost).let {
                (captured as FollowFragment).n(
                    R.id.action_followFragment_to_postDetailsFragment,
                    NavGraphSocialArgs(it.id, it).toBundle()
                )
            }
            // Replaces the post's hashtags with a one-element list that holds the captured
            // hashtag's title, so any earlier tags are dropped.
            1 -> (obj as SocialPost).apply { hashtags = listOf((captured as SocialPostHashtag).title) }
            2 -> (obj as SocialPost).let {
                (captured as PostsFragment).n(
                    R.id.action_postsFragment_to_postDetailsFragment,
                    NavGraphSocialArgs(it.id, it).toBundle()
                )
            }
            else -> (obj as UserProfile).apply { _followingSocialPost = (captured as SocialProfile).following != true }
        }
    }
}
