/*
 * Manager for map markers. attach hooks it into the map wrapper through four listener setters plus
 * one raw binder call. Each marker callback then looks up the marker's holder in the registry that
 * holders fill with register. destroyObject handles markers that holders remove.
 */
package app.map;

import B3.n_2;
import B3.x_2;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.E_2;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.HashMap;

public final class MarkerManager extends MapObjectManager
    implements B3.f, B3.i_2, B3.j_2,
    B3.g_2 {

    public MarkerManager(n_2 googleMapWrapper) {
        super(googleMapWrapper);
    }

    @Override
    public final void a(Marker marker) {

        final MarkerHolder entity = (MarkerHolder) ((HashMap) lookup).get(marker);
    }

    /**
     * Always returns false, whatever the lookup finds.
     */
    @Override
    public final boolean g(Marker marker) {

        final MarkerHolder entity = (MarkerHolder) ((HashMap) lookup).get(marker);
        return false;
    }

    @Override
    public final void h(Marker marker) {

        final MarkerHolder entity = (MarkerHolder) ((HashMap) lookup).get(marker);
    }

    @Override
    public final void onMarkerDrag(Marker marker) {

        final MarkerHolder entity = (MarkerHolder) ((HashMap) lookup).get(marker);
    }

    @Override
    public final void onMarkerDragEnd(Marker marker) {

        final MarkerHolder entity = (MarkerHolder) ((HashMap) lookup).get(marker);

    }

    @Override
    public final void onMarkerDragStart(Marker marker) {

        final MarkerHolder entity = (MarkerHolder) ((HashMap) lookup).get(marker);
    }

    /**
     * Reached from a holder's remove2 once the marker has left the holder set and the registry.
     */
    @Override
    public final void destroyObject(Object obj) {

        ((Marker) obj).a();
    }

    /**
     * Does nothing when no map wrapper was supplied.
     */
    @Override
    public final void attach() {

        n_2 googleMapWrapper = (n_2) objects;
        if (googleMapWrapper != null) {
            googleMapWrapper.q(this);
            googleMapWrapper.s(this);
            googleMapWrapper.v(this);
            googleMapWrapper.w(this);

            // Raw delegate used for the one registration that has no wrapper setter.
            E_2 delegate = googleMapWrapper.a;

            // Registers this manager through a direct binder transaction.
            try {
                // The stub wraps this manager so that calls arriving over binder reach its
                // callbacks.
                final x_2 mapListenerStub = new x_2(this);
                // Takes a parcel from the delegate, writes the stub into it, and sends it with
                // transaction code 33.
                Parcel parcel = delegate.X();
                t3.E_2.d(parcel, mapListenerStub);
                delegate.b0(parcel, 33);
            } catch (RemoteException RemoteException) {
                // Rethrown unchecked, so callers of attach need no checked exception handling.
                throw new RuntimeRemoteException(RemoteException);
            }
        }
    }

}
