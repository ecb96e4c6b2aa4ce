/*
 * Handles clicks on the profile actions of a ProfileViewPagerFragment. The behaviour is fixed by
 * the action code given at construction. Both the share and follow branches read the profile
 * currently held in the fragment's profileViewModel.
 */
package com.jaldedex.client.fragment.marketplace

import android.content.Intent
import android.view.View
import com.github.fennoza.android.util.f
import com.github.fennoza.android.util.s

// action 0 shares the profile link, 1 navigates up, anything else toggles following the profile
class ProfileActionClickListener(
    private val fragment: ProfileViewPagerFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // If no profile or no username is loaded yet, the click returns without sharing
                // anything.
                val message = fragment.profileViewModel.marketplaceProfile.value?.username?.let {
                    fragment.f(2132084416, it)
                } ?: return
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, fragment.s(2132084483))
                    putExtra(Intent.EXTRA_TEXT, message)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                }
                // Wrapping the send intent in a chooser lets the user pick the target app each
                // time.
                val shareIntent = Intent.createChooser(sendIntent, fragment.s(2132083118))
                fragment.startActivity(shareIntent)
            }
            1 -> {
                fragment.navigateUp()
            }
            else -> {
                // When no profile is loaded, the follow toggle does nothing.
                fragment.profileViewModel.marketplaceProfile.value
                    ?.let { profile ->
                        fragment.profileViewModel.setProfile(MarketplaceProfileFunction(profile, 3))
                        fragment.profileViewModel.toggleMarketplaceFollow(profile, ProfileViewPagerFunction(fragment, 0))
                    }
            }
        }
    }
}
