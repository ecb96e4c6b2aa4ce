/*
 * Runs one of two deferred fragment actions, chosen by kind, as a no-argument function object that
 * the holder calls later. Kind 0 navigates away from the splash screen with a shared-element
 * transition on the splash image. Any other kind asks the marketplace view model to fetch
 * listings, passing value as the first argument.
 */
package com.jaldedex.client.fragment

import android.widget.ImageView
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.github.fennoza.android.util.navigateFragmentWithExtrasOnly
import com.github.fennoza.android.util.takeIfFalsy
import com.jaldedex.client.R
import com.jaldedex.client.fragment.marketplace.MarketplaceFragment
import logging.ErrorLogger

class FragmentAction(
    val fragment: ClientBaseFragment,
    val value: Boolean,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // The cast throws if kind 0 is paired with a fragment that is not a
                // SplashFragment.
                fragment as SplashFragment
                val splashImageTransitionNavigatorExtras = try {
                    val splashImage: ImageView = fragment.requireView().findViewById(R.id.splashImage)
                    FragmentNavigatorExtras(
                        splashImage to splashImage.transitionName
                    )
                } catch (exception: Exception) {
                    // If the view or image lookup fails, the error is logged and the extras become
                    // null, so navigation still happens, only without the image transition.
                    ErrorLogger.logDebugError(exception, null, null, "tryOrNull")
                    null
                }
                // A true value goes to the marketplace and false goes to onboarding.
                fragment.navigateFragmentWithExtrasOnly(
                    if (value) R.id.nav_marketplace
                    else R.id.nav_onboarding,
                    splashImageTransitionNavigatorExtras
                )
            }
            else -> {
                fragment as MarketplaceFragment
                val marketplaceViewModel = fragment.marketplaceViewModel
                // Uses the user's own location if it is known, and otherwise the fragment's
                // listingsLatLng.
                fragment.mainViewModel.me.value.let {
                    marketplaceViewModel.fetchListings(
                        value,
                        latLng = it?.latLng ?: fragment.listingsLatLng.value,
                        radius = fragment.marketplaceViewModel.customRadius.value?.takeIfFalsy(fragment.marketplaceViewModel.suggestedRadius.value)?.div(1000),
                    )
                }
            }
        }
    }
}
