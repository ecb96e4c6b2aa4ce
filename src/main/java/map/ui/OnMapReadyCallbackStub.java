/*
 * Receives the remote map-ready notification over Binder and hands it to a local MapReadyCallback.
 * onTransact decodes transaction 1 into a GoogleMapDelegate, and onMapReady wraps that delegate in
 * a GoogleMapWrapper before calling the callback.
 */
package map.ui;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import binder.RemoteStub;
import mapsinternal.GoogleMapDelegate;
import mapsinternal.IOnMapReadyCallback;
import parcels.ParcelHelper;

public final class OnMapReadyCallbackStub extends RemoteStub implements IOnMapReadyCallback {

    public final MapReadyCallback callback;
    /**
     * Selects a branch in onMapReady; every branch there does the same wrapping and call.
     */
    public final int type;

    public OnMapReadyCallbackStub(MapReadyCallback mapReadyCallback, int swtch) {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback", 4);
        type = swtch;
        callback = mapReadyCallback;

    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        // Only code 1 is handled; any other code returns false, reporting the transaction as not
        // handled.
        if (i != 1) {
            return false;
        } else {
            GoogleMapDelegate object;
            IBinder strongBinder = parcel.readStrongBinder();
            if (strongBinder == null) {
                object = null;
            } else {
                // A binder from this process returns its local object, which is used directly; a
                // remote binder gets a new proxy for the map delegate interface, and a null binder
                // gives a null delegate.
                IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                if (queryLocalInterface instanceof GoogleMapDelegate) {
                    object = (GoogleMapDelegate) queryLocalInterface;
                } else {
                    object = new GoogleMapDelegate(strongBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 5);
                }
            }
            GoogleMapDelegate mapDelegate = object;
            ParcelHelper.enforceNoDataAvail(parcel);
            onMapReady(mapDelegate);
            // Success is written to the reply only after the callback has returned.
            parcel2.writeNoException();
            return true;
        }
    }

    @Override
    public final void onMapReady(GoogleMapDelegate iGoogleMapDelegate) {
        switch (type) {
            case 0:
                GoogleMapWrapper googleMapWrapper = new GoogleMapWrapper(iGoogleMapDelegate);
                callback.onMapReady(googleMapWrapper);
                break;
            case 1:
                GoogleMapWrapper googleMapWrapper2 = new GoogleMapWrapper(iGoogleMapDelegate);
                callback.onMapReady(googleMapWrapper2);
                break;
            default:
                googleMapWrapper = new GoogleMapWrapper(iGoogleMapDelegate);
                callback.onMapReady(googleMapWrapper);
                break;
        }
    }
}
