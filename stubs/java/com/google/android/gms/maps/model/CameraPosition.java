// Stand-in for the Google Maps SDK's camera position (com.google.android.gms.maps.model.CameraPosition):
// the point the camera is aimed at.
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;

    public CameraPosition(LatLng target) {
        this.target = target;
    }
}
