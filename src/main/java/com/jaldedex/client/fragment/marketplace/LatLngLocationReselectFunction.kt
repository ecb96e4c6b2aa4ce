/*
 * Turns a LatLng into nearby-address text by reverse geocoding it with a radius read from the
 * fragment's view models. It writes the text into a MediatorLiveData only when it changed, and
 * clears it to null when geocoding yields nothing. The final value is then copied into an optional
 * SavedStateHandle under the given key.
 */
package com.jaldedex.client.fragment.marketplace

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import com.github.fennoza.android.util.getNearby
import com.github.fennoza.android.util.takeIfFalsy
import com.github.fennoza.android.util.toGeocoderAddress
import com.google.android.gms.maps.model.LatLng

internal class LatLngLocationReselectFunction(
    private val liveData: MediatorLiveData<String?>,
    private val handle: SavedStateHandle?,
    private val argumentsKey: String,
    private val fragment: MarketplaceFragment,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // A null or non-LatLng argument throws here.
        val latLng = p1 as LatLng

        val suggestedValue = latLng.toGeocoderAddress()?.run {
            val suggested = fragment.marketplaceViewModel.customRadius.value
                ?.takeIfFalsy(fragment.marketplaceViewModel.suggestedRadius.value)

            // If the view-model radius chain ends in null, the main view model's default radius is
            // used.
            getNearby(
                suggested
                    ?: fragment.mainViewModel.defaultRadius
            )
        }

        // Only push the location text when it differs from the current value
        if (liveData.value == null) {
            if (suggestedValue != null) {
                liveData.value = suggestedValue
            }
        } else {
            if (suggestedValue == null) {
                if (liveData.value != null) {
                    liveData.value = suggestedValue
                }
            } else {
                if (liveData.value === suggestedValue) {
                } else {
                    if (liveData.value!! != suggestedValue) {
                        liveData.value = suggestedValue
                    }
                }
            }
        }

        handle?.set(argumentsKey, liveData.value)
    }
}
