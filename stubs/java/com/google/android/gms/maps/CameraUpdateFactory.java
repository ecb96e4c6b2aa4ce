// Stand-in for the Google Maps SDK's camera moves (com.google.android.gms.maps.CameraUpdateFactory):
// a move to bounds aims the camera at their centre.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(bounds.getCenter());
    }
}
