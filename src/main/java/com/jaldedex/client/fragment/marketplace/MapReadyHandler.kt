/*
 * Finishes map setup once a map is ready, with kind choosing the fragment it serves: each branch
 * casts the fragment, stores the map on it, then points the map at a starting location. Editing a
 * location also moves the my-location button and asks for location permissions, passing the map
 * and starting location to the result callbacks. The two listing screens feed a location straight
 * into the fragment's location listener.
 */
package com.jaldedex.client.fragment.marketplace

import android.Manifest
import android.view.View
import android.widget.RelativeLayout
import com.github.fennoza.android.retrofit.PermissionResultCallback
import com.github.fennoza.android.util.getDimensionPixelSize
import com.github.fennoza.android.util.toLocation
import com.github.fennoza.android.view.FragmentActionRunner
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import map.ui.GoogleMapWrapper
import maps.OnMapReadyCallback

class MapReadyHandler(
    val fragment: ClientBaseFragment,
    val kind: Int,
) : OnMapReadyCallback {
    override fun onMapReady(googleMap: GoogleMapWrapper) {
        when (kind) {
            0 -> {
                val fragment = fragment as EditLocationFragment
                fragment.map = googleMap

                // The button is looked up by its view tag; if the map view, the button or its
                // RelativeLayout params are missing, the move is skipped without error.
                fragment.mapView?.findViewWithTag<View>("GoogleMapMyLocationButton")?.let { myLocationButton ->
                    (myLocationButton.layoutParams as? RelativeLayout.LayoutParams)?.let { layoutParams ->
                        // Remove ALIGN_PARENT_TOP
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
                        // Add ALIGN_PARENT_BOTTOM
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
                        val margin = fragment.getDimensionPixelSize(R.dimen.map__button__margin)
                        layoutParams.setMargins(margin, margin, margin, margin)
                    }
                }

                // With savePreference the start point is the user's saved location, otherwise the
                // marketplace's current one; either is null when no value is loaded yet.
                val location = when (fragment.args.savePreference) {
                    true -> fragment.mainViewModel.me.value?.latLng?.toLocation()
                    false -> fragment.marketplaceViewModel.latLng.value?.toLocation()
                }
                fragment.requestPermissions(arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION),
                    PermissionResultCallback(googleMap, location, fragment, 3),
                    FragmentActionRunner(9, googleMap, fragment))
            }
            1 -> {
                val fragment = fragment as ListingDetailsFragment
                fragment.googleMap = googleMap

                // Reading value creates the lazy listener on first use; if the listing has no
                // location, nothing is sent to it.
                val locationListener = fragment.locationListenerLazy.value

                fragment.marketplaceViewModel.listing.value?.latLng?.toLocation()?.let(locationListener::onLocationChanged)
            }
            else -> {
                val fragment = fragment as ListingEditFragment
                fragment.googleMap = googleMap
                fragment.apply {
                    // Without a marketplace location the default coordinates are used, so the
                    // listener always receives a location here.
                    locationListener.value.onLocationChanged(marketplaceViewModel.latLng.value?.toLocation() ?: mainViewModel.defaultLatLng.toLocation())
                }
            }
        }
    }
}
