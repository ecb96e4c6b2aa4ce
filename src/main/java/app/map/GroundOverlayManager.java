/*
 * Manager for map ground overlays. It receives overlay callbacks from the map wrapper, looks up
 * each overlay's holder in the registry that holders fill, and destroys overlays that holders
 * remove.
 */
package app.map;

import B3.n_2;

import com.google.android.gms.maps.model.GroundOverlay;

import java.util.HashMap;

public final class GroundOverlayManager extends MapObjectManager
    implements B3.d_2 {

    public GroundOverlayManager(n_2 googleMapWrapper) {
        super(googleMapWrapper);
    }

    @Override
    public final void d(GroundOverlay groundOverlay) {

        final GroundOverlayHolder entity = (GroundOverlayHolder) ((HashMap) lookup).get(groundOverlay);
    }

    /**
     * Reached through a holder's remove2 after the overlay has left both the holder set and the
     * registry.
     */
    @Override
    public final void destroyObject(Object obj) {

        ((GroundOverlay) obj).a();
    }

    /**
     * Registers this manager with the map wrapper saved by the constructor; nothing is registered
     * when that wrapper is null.
     */
    @Override
    public final void attach() {

        n_2 googleMapWrapper = (n_2) objects;
        if (googleMapWrapper != null) {
            googleMapWrapper.o(this);
        }
    }
}
