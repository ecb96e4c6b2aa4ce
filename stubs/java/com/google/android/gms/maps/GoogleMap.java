// Stand-in for the Google Maps SDK's map (com.google.android.gms.maps.GoogleMap): keeps the camera
// target, the markers and circles, the style and the settings in memory; camera moves end at once.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the SDK's map, this one draws nothing and gets no touches, so its listeners fire only
 * from moveCamera, animateCamera and click.
 */
public final class GoogleMap {
    final List<Marker> markers = new ArrayList<>();
    final List<Circle> circles = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private LatLng target = new LatLng(0, 0);
    private MapStyleOptions style;
    private boolean buildingsEnabled = true;
    private boolean trafficEnabled;
    private boolean myLocationEnabled;
    private OnMapClickListener onMapClickListener;
    private OnCameraMoveListener onCameraMoveListener;

    GoogleMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options, circles);
        circles.add(circle);
        return circle;
    }

    public void moveCamera(CameraUpdate update) {
        target = update.target;
        if (onCameraMoveListener != null) onCameraMoveListener.onCameraMove();
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(target);
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        onCameraMoveListener = listener;
    }

    /**
     * Jumps at once and calls onFinish before returning, never onCancel, where the SDK animates
     * first.
     */
    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) callback.onFinish();
    }

    public boolean setMapStyle(MapStyleOptions style) {
        this.style = style;
        return style == null || style.isValid();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean isBuildingsEnabled() {
        return buildingsEnabled;
    }

    public void setBuildingsEnabled(boolean enabled) {
        buildingsEnabled = enabled;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    /**
     * Imitates a tap by reporting the camera target as the point, where the SDK reports the spot
     * that was tapped.
     */
    void click() {
        if (onMapClickListener != null) onMapClickListener.onMapClick(target);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }
}
