/*
 * Click listeners for the marketplace settings screen: back navigation, the seller application
 * entry, the toggle for public bookmarks, and the jump to email verification. The seller
 * application path branches on the user's verified-email status. When verified, it fetches a token
 * and opens a URL through SettingsDialogFunction. Otherwise it shows a dialog whose continue
 * button leads to RequestVerification.
 */
package com.jaldedex.client.fragment.marketplace

import android.view.View
import com.github.fennoza.android.fragment.simpleDialogFragment
import com.jaldedex.client.R

object SettingsClickListener {

    class BackNavigation(private val fragment: SettingsFragment) : View.OnClickListener {

        override fun onClick(view: View) {
            fragment.navigateUp()
        }
    }

    class SellerApplications(private val fragment: SettingsFragment) : View.OnClickListener {

        override fun onClick(view: View) {
            fragment.apply {
                // An unknown user or unknown verification status counts as not verified.
                if (mainViewModel.me.value?.emailVerified == true) {
                    marketplaceViewModel.fetchSellerApplicationToken(
                        callback = SettingsDialogFunction.Confirmation(fragment),
                    )
                } else {
                    simpleDialogFragment(SettingsDialogFunction.SellerApplication(fragment)).show()
                }
            }
        }
    }

    class MarketplaceListingsVisibility(private val fragment: SettingsFragment) :
        View.OnClickListener {

        override fun onClick(view: View) {
            with(fragment) {
                profileViewModel.updateProfile(
                    marketplaceBookmarkPublic = !(mainViewModel.me.value?.marketplaceBookmarkPublic
                        ?: false),
                    callback = this::onUpdateProfileComplete,
                )
            }
        }
    }

    class RequestVerification(private val fragment: SettingsFragment) : View.OnClickListener {

        override fun onClick(view: View) {
            // Sets requestVerifiedReward after starting navigation to the verify-email screen.
            fragment.navigate(R.id.action_marketplaceSettingsFragment_to_verifyEmailFragment)
            fragment.mainViewModel.requestVerifiedReward.value = true
        }
    }
}
