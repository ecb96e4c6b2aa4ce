/*
 * Holder for ground overlays that registers them under one GroundOverlayManager, which the super
 * constructor keeps as the parent whose registry it fills.
 */
package app.map;

public final class GroundOverlayHolder extends MapObjectManager {

    public final GroundOverlayManager manager;

    public GroundOverlayHolder(GroundOverlayManager groundOverlayManager) {
        super(groundOverlayManager);
        manager = groundOverlayManager;
    }
}
