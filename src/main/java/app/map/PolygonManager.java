/*
 * Manager for map polygons. It registers with the map wrapper for polygon callbacks, looks up a
 * polygon's holder in the registry that holders fill, and destroys polygons that holders remove.
 */
package app.map;

import B3.k_2;
import B3.n_2;

import com.google.android.gms.maps.model.Polygon;

import java.util.HashMap;

public final class PolygonManager extends MapObjectManager
    implements k_2 {

    public PolygonManager(n_2 googleMapWrapper) {

        super(googleMapWrapper);
    }

    @Override
    public final void e(Polygon polygon) {

        final PolygonHolder entity = (PolygonHolder) ((HashMap) lookup).get(polygon);
    }

    @Override
    public final void destroyObject(Object obj) {

        ((Polygon) obj).c();
    }

    /**
     * Registration is skipped when the wrapper given to the constructor was null.
     */
    @Override
    public final void attach() {

        n_2 googleMapWrapper = (n_2) objects;
        if (googleMapWrapper != null) {
            googleMapWrapper.A(this);
        }
    }
}
