/*
 * Click listeners for the location-editing screen. Back navigates up. Confirm takes the map
 * camera's center and either saves it to the profile or hands it to the marketplace view model.
 * The choice depends on the fragment's savePreference argument.
 */
package com.jaldedex.client.fragment.marketplace

import android.view.View
import com.github.fennoza.android.util.getNearby
import com.github.fennoza.android.util.toGeocoderAddress

object EditLocationClickListener {

    class BackNavigation(private val fragment: EditLocationFragment) : View.OnClickListener {

        override fun onClick(view: View) {
            fragment.navigateUp()
        }
    }

    class Confirmation(private val fragment: EditLocationFragment) : View.OnClickListener {

        override fun onClick(view: View) {
            // Returns without doing anything while the map or its camera position is not yet
            // available.
            val target = fragment.map?.cameraPosition?.target ?: return

            if (fragment.args.savePreference) {
                val address = target.toGeocoderAddress()
                // nearby stays null when geocoding finds no address. The profile is still updated
                // with the raw coordinates in that case.
                val nearby = address?.getNearby(fragment.radius)

                // Navigation is left to onSubmitProfileComplete, which runs only once the update
                // reports back.
                fragment.profileViewModel.updateProfile(
                    location = nearby,
                    latitude = target.latitude,
                    longitude = target.longitude,
                    callback = { fragment.onSubmitProfileComplete(target, nearby) },
                )
            } else {
                // Hands the point back to the marketplace screen through the shared view model
                // instead of saving it.
                fragment.marketplaceViewModel.latLng.value = target
                fragment.navigateUp()
            }
        }
    }
}
