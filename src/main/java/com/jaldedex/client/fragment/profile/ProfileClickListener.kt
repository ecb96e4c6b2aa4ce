/*
 * Handles clicks on profile rows, and kind picks the action. Kind 0 asks the view model to toggle
 * the follow state and passes a FollowToggleCallback to update the list afterwards. Any other kind
 * navigates to that profile's page. The fragment's marketplace argument picks the marketplace or
 * social variant of both actions.
 */
package com.jaldedex.client.fragment.profile

import android.view.View

import com.github.fennoza.android.util.n
import com.jaldedex.client.R
import com.jaldedex.client.fragment.marketplace.ProfileViewPagerFragmentArgs
import com.jaldedex.client.fragment.social.ProfileFragmentArgs
import com.jaldedex.common.retrofit.model.FollowProfile

class ProfileClickListener(
    private val fragment: ProfilesFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The clicked view's tag must hold a FollowProfile, or this cast throws
        // ClassCastException.
        val profile = view.tag as FollowProfile

        when(this.kind) {
            0 -> {
                // This is the requested new state: a profile whose flag is null or false is to be
                // followed.
                val following = profile.following != true
                val callback = FollowToggleCallback(this.fragment, profile, following)

                if (this.fragment.args.marketplace) {
                    this.fragment.profileViewModel.toggleMarketplaceFollow(profile, callback)
                } else {
                    this.fragment.profileViewModel.toggleSocialFollow(profile, callback)
                }
            }
            else -> {
                if (this.fragment.args.marketplace) {
                    // The destination receives only the profile id, wrapped in the args bundle.
                    this.fragment
                        .n(
                            R.id.action_profileViewPagerFragment_to_marketplaceProfileFragment,
                            ProfileViewPagerFragmentArgs(profile.id).toBundle()
                        )
                } else {
                    this.fragment.n(R.id.action_profileViewPagerFragment_to_socialProfileFragment, ProfileFragmentArgs(profile.id).toBundle())
                }
            }

        }
    }

}
