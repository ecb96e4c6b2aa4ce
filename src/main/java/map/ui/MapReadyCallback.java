package map.ui;

/**
 * A callback interface for an interested party to be notified when the map is ready for use.
 */
public interface MapReadyCallback {
    /**
     * Called when the map is ready to be used.
     */
    void onMapReady(GoogleMapWrapper googleMap);
}
