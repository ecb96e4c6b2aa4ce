package map.ui;

/**
 * A callback interface for an interested party to be notified when the StreetViewPanorama is ready for use.
 */
public interface StreetViewReadyCallback {
    /**
     * Called when the StreetViewPanorama is ready to be used.
     */
    void onStreetViewPanoramaReady(StreetViewPanoramaBridge streetViewPanoramaBridge);
}
