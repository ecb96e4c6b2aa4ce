/*
 * Receives location fixes for the marketplace, and each fix becomes the fragment's listings
 * position. If the signed-in user has no saved position, the profile is updated with the current
 * address text and coordinates. The same position is posted again once that update's callback
 * runs. A disabled provider is treated as a fix at the default position.
 */
package com.jaldedex.client.fragment.marketplace

import android.location.Location
import android.location.LocationListener
import androidx.annotation.Keep
import com.github.fennoza.android.util.toLatLng
import com.github.fennoza.android.util.toLocation
import com.google.android.gms.maps.model.LatLng
import com.jaldedex.common.retrofit.model.Me

internal class MarketplaceLocationListener(private val fragment: MarketplaceFragment) : LocationListener {

    override fun onLocationChanged(it: Location) {
        fragment.listingsLatLng.value = it.toLatLng()

        if ((fragment.mainViewModel.me.value as Me?)?.latLng == null) {
            (fragment.listingsLatLng.value as LatLng?)?.run {
                fragment.profileViewModel.updateProfile(
                    fragment.listingsLatLngLocation.value as String?,
                    latitude,
                    longitude
                ) {
                    // Re-emits the same position so its observers, including the address mediator,
                    // receive it again.
                    fragment.listingsLatLng.value = this@run
                }
            }
        }
    }

    @Keep
    override fun onProviderDisabled(provider: String) {
        onLocationChanged(fragment.mainViewModel.defaultLatLng.toLocation())
    }

    @Keep
    override fun onProviderEnabled(provider: String) {}
}
