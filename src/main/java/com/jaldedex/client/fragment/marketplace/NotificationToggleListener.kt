/*
 * Handles clicks on the notification settings screen: kind 0 leaves the screen and every other
 * kind flips one push or email marketplace preference. Each flip reads the current value from the
 * user held by the main view model and sends its opposite through the profile view model, with the
 * fragment's handleToolbarOnClick as callback.
 */
package com.jaldedex.client.fragment.marketplace

import android.view.View

class NotificationToggleListener(
    val fragment: EditNotificationsFragment,
    val kind: Int,
) : View.OnClickListener {
    /**
     * Kinds are not grouped by channel: 1 to 6 and 12 upward are push settings, 7 to 11 are email
     * settings, and any unlisted kind, negatives included, falls to the else branch.
     */
    override fun onClick(view: View) {
        when (kind) {
            // Returns to the previous screen without touching any preference.
            0 -> fragment.navigateUp()
            1 -> {
                // A null user or null flag counts as off, so the request turns it on; a stored
                // true is sent as false, and a missing user sends true.
                fragment.profileViewModel.updateProfile(
                    pushMarketplaceNewReview = !(fragment.mainViewModel.me.value?.pushMarketplaceNewReview == true),
                    callback = fragment.handleToolbarOnClick)

            }
            2 -> {
                // Each branch passes one named preference; the branches differ only in that name.
                fragment.profileViewModel.updateProfile(
                    pushMarketplaceNewFollower = !(fragment.mainViewModel.me.value?.pushMarketplaceNewFollower == true),
                    callback = fragment.handleToolbarOnClick)

            }
            3 -> {
                fragment.profileViewModel.updateProfile(
                    pushMarketplaceNewListing = !(fragment.mainViewModel.me.value?.pushMarketplaceNewListing == true),
                    callback = fragment.handleToolbarOnClick)

            }
            4 -> {
                fragment.profileViewModel.updateProfile(
                    pushMarketplaceNewBookmark = !(fragment.mainViewModel.me.value?.pushMarketplaceNewBookmark == true),
                    callback = fragment.handleToolbarOnClick)

            }
            5 -> {
                fragment.profileViewModel.updateProfile(
                    pushMarketplacePriceDiscountAlert = !(fragment.mainViewModel.me.value?.pushMarketplacePriceDiscountAlert == true),
                    callback = fragment.handleToolbarOnClick)

            }
            6 -> {
                fragment.profileViewModel.updateProfile(
                    pushMarketplaceBuyerAuthenticationReminder = !(fragment.mainViewModel.me.value?.pushMarketplaceBuyerAuthenticationReminder == true),
                    callback = fragment.handleToolbarOnClick)

            }
            // Email preferences start here and run through kind 11.
            7 -> {
                fragment.profileViewModel.updateProfile(
                    emailMarketplaceSuccessfulListing = !(fragment.mainViewModel.me.value?.emailMarketplaceSuccessfulListing == true),
                    callback = fragment.handleToolbarOnClick)

            }
            8 -> {
                fragment.profileViewModel.updateProfile(
                    emailMarketplaceOfferStatusUpdate = !(fragment.mainViewModel.me.value?.emailMarketplaceOfferStatusUpdate == true),
                    callback = fragment.handleToolbarOnClick)

            }
            9 -> {
                fragment.profileViewModel.updateProfile(
                    emailMarketplaceNewChatMessage = !(fragment.mainViewModel.me.value?.emailMarketplaceNewChatMessage == true),
                    callback = fragment.handleToolbarOnClick)

            }
            10 -> {
                fragment.profileViewModel.updateProfile(
                    emailMarketplacePriceDiscountAlert = !(fragment.mainViewModel.me.value?.emailMarketplacePriceDiscountAlert == true),
                    callback = fragment.handleToolbarOnClick)

            }
            11 -> {
                fragment.profileViewModel.updateProfile(
                    emailMarketplaceBuyerAuthenticationReminder = !(fragment.mainViewModel.me.value?.emailMarketplaceBuyerAuthenticationReminder == true),
                    callback = fragment.handleToolbarOnClick)

            }
            // Push preferences resume here after the email block.
            12 -> {
                fragment.profileViewModel.updateProfile(
                    pushMarketplaceOfferStatusUpdate = !(fragment.mainViewModel.me.value?.pushMarketplaceOfferStatusUpdate == true),
                    callback = fragment.handleToolbarOnClick)

            }
            13 -> {
                fragment.profileViewModel.updateProfile(
                    pushMarketplaceNewChatMessage = !(fragment.mainViewModel.me.value?.pushMarketplaceNewChatMessage == true),
                    callback = fragment.handleToolbarOnClick)

            }
            else -> {
                // Catches kind 14 and every unlisted value, so a wrong kind toggles the bookmarked
                // listing status update setting instead of failing.
                fragment.profileViewModel.updateProfile(
                    pushMarketplaceBookmarkedListingStatusUpdate = !(fragment.mainViewModel.me.value?.pushMarketplaceBookmarkedListingStatusUpdate == true),
                    callback = fragment.handleToolbarOnClick)

            }
        }
    }
}
