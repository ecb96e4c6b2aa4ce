/*
 * Manager for map polylines. It registers with the map wrapper for polyline callbacks, finds each
 * polyline's holder in the registry that holders fill, and destroys polylines that holders remove.
 */
package app.map;

import B3.l_2;
import B3.n_2;

import com.google.android.gms.maps.model.Polyline;

import java.util.HashMap;

public final class PolylineManager extends MapObjectManager
    implements l_2 {

    public PolylineManager(n_2 googleMapWrapper) {
        super(googleMapWrapper);

    }

    @Override
    public final void b(Polyline polyline) {

        final PolylineHolder entity = (PolylineHolder) ((HashMap) lookup).get(polyline);
    }

    @Override
    public final void destroyObject(Object obj) {

        ((Polyline) obj).c();
    }

    /**
     * Registration is skipped when the wrapper given to the constructor was null.
     */
    @Override
    public final void attach() {

        n_2 googleMapWrapper = (n_2) objects;
        if (googleMapWrapper != null) {
            googleMapWrapper.B(this);
        }
    }
}
