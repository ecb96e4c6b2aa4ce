/*
 * Decides where the add-listing button on the profile listings screen leads, and handles the
 * follow-up taps. The button checks the current user in order. An unverified email opens a dialog
 * built by ProfileListingsCallback. A user who is neither seller-verified nor verifying gets a
 * seller-application token, which ProfileListingsCallback turns into a browser link. Everyone else
 * navigates onward.
 */
package com.jaldedex.client.fragment.marketplace

import android.content.Context
import android.view.View
import com.github.fennoza.android.fragment.simpleDialogFragment
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.MarketplaceListing

class ProfileListingsClickListener(
    val fragment: ProfileListingsFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            ACTION_ADD_LISTING_BUTTON_CLICKED -> {
                // Comparing with != true treats a missing user or a null flag as unverified, so
                // the email dialog also appears before the user has loaded.
                if (fragment.mainViewModel.me.value?.emailVerified != true) {
                    fragment.simpleDialogFragment(
                        ProfileListingsCallback(fragment, ProfileListingsCallback.ACTION_ADD_LISTING_BUTTON_CLICKED)
                    ).show()
                } else if (
                    fragment.mainViewModel.me.value?.sellerVerified != true &&
                    fragment.mainViewModel.me.value?.sellerVerifying != true
                ) {
                    fragment.marketplaceViewModel.fetchSellerApplicationToken { token ->
                        ProfileListingsCallback(fragment, ProfileListingsCallback.ACTION_OPEN_SELLER_APPLICATION)(token)
                    }
                } else {
                    // The preference file is named after the package and opened in private mode.
                    // While skippedMarketplaceSellerNotice is unset or false, the seller notice
                    // dialog is shown first; only once it is true does the tap go straight to the
                    // application screen.
                    if (fragment.requireContext().getSharedPreferences(fragment.requireContext().packageName, Context.MODE_PRIVATE).getBoolean("skippedMarketplaceSellerNotice", false)) {
                        fragment.navigate(R.id.action_nav_graph_main_profile_to_marketplaceSellerApplicationFragment)
                    } else {
                        fragment.navigate(R.id.action_nav_graph_main_profile_to_nav_graph_marketplace_seller_dialog)
                    }
                }
            }

            ACTION_DIALOG_ADD_LISTING_BUTTON_PROCEED_CLICKED -> {
                fragment.navigate(R.id.action_nav_graph_main_profile_to_emailVerificationFragment)
                // requestVerifiedReward is set to true just after navigation to the email
                // verification screen starts.
                fragment.mainViewModel.requestVerifiedReward.value = true
            }

            // Any other action toggles the bookmark of the tagged listing.
            else -> {
                (v.tag as? MarketplaceListing)?.let { listing ->
                    fragment.marketplaceViewModel.toggleListingBookmark(listing) {
                        // After the toggle, the listings are fetched again through
                        // ProfileListingsProvider, using the current list size as the amount.
                        ProfileListingsProvider(fragment, ProfileListingsProvider.ACTION_PROFILE_LISTINGS_FETCH_LISTINGS)()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * These codes reuse numbers from ProfileListingsCallback's constants but form a separate
         * set: ADD_LISTING is 1 here and 2 there.
         */
        const val ACTION_DIALOG_ADD_LISTING_BUTTON_PROCEED_CLICKED = 0
        const val ACTION_ADD_LISTING_BUTTON_CLICKED = 1
    }
}
