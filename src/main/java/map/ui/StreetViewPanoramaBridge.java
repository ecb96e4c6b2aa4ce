package map.ui;

import android.os.Parcel;
import android.os.RemoteException;

import checks.EqualityChecks;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import mapsinternal.StreetViewPanoramaDelegate;
import parcels.ParcelHelper;

/**
 * Wraps a StreetViewPanoramaDelegate. Each listener setter writes exactly one strong interface,
 * either a MapListenerStub or null, into a parcel and hands it to b0 with that listener's own
 * code: 16, 15, 17 or 20.
 */
public final class StreetViewPanoramaBridge {

    public final StreetViewPanoramaDelegate remote;

    public StreetViewPanoramaBridge(StreetViewPanoramaDelegate d) {
        // A null delegate fails here at construction, so the setters below can use remote without
        // checking it.
        EqualityChecks.checkNotNull(d, "delegate");
        remote = d;
    }

    /**
     * Sets the listener that is notified when the panorama camera changes.
     * To reset the listener, pass in null.
     *
     * @param cameraChangeEventProducer The listener to notify, or null.
     */
    public final void setPanoramaCameraChangeListener(final com.google.maps.android.ktx.a_2 cameraChangeEventProducer) {
        com.google.android.gms.internal.measurement.E_2 e2 = remote;
        try {
            // Passing null still makes the call with the same code 16, writing a null interface,
            // so the listener is cleared rather than left unchanged.
            if (cameraChangeEventProducer == null) {
                Parcel parcel = e2.X();
                ParcelHelper.writeStrongInterface(parcel, null);
                e2.b0(parcel, 16);
            } else {
                // The type of the zero literal, here char, decides which MapListenerStub
                // constructor is chosen; the other setters use byte, int and short, so do not
                // change it.
                MapListenerStub s = new MapListenerStub(cameraChangeEventProducer, '\0');
                Parcel parcel = e2.X();
                ParcelHelper.writeStrongInterface(parcel, s);
                e2.b0(parcel, 16);
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets the listener that is notified when the panorama changes.
     * To reset the listener, pass in null.
     *
     * @param cameraChangeEventProducer The listener to notify, or null.
     */
    public final void setPanoramaChangeListener(final com.google.maps.android.ktx.a_2 cameraChangeEventProducer) {
        com.google.android.gms.internal.measurement.E_2 e2 = remote;
        try {
            if (cameraChangeEventProducer == null) {
                Parcel parcel = e2.X();
                ParcelHelper.writeStrongInterface(parcel, null);
                // Code 15 belongs to the panorama change listener in both branches; the two must
                // stay equal.
                e2.b0(parcel, 15);
            } else {
                MapListenerStub s = new MapListenerStub(cameraChangeEventProducer, (byte) 0);
                Parcel parcel = e2.X();
                ParcelHelper.writeStrongInterface(parcel, s);
                e2.b0(parcel, 15);
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets a callback that's invoked when the pano is tapped.
     *
     * @param clickEventProducer The callback to be invoked, or null.
     */
    public final void setPanoramaClickListener(final com.google.maps.android.ktx.a_2 clickEventProducer) {
        com.google.android.gms.internal.measurement.E_2 e2 = remote;
        try {
            if (clickEventProducer == null) {
                Parcel parcel = e2.X();
                ParcelHelper.writeStrongInterface(parcel, null);
                // Code 17 is used for the click listener whether it is being set or cleared.
                e2.b0(parcel, 17);
            } else {
                MapListenerStub s = new MapListenerStub(clickEventProducer, 0);
                Parcel parcel = e2.X();
                ParcelHelper.writeStrongInterface(parcel, s);
                e2.b0(parcel, 17);
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets a callback that's invoked when the pano is long pressed.
     *
     * @param longClickEventProducer The callback to be invoked, or null.
     */
    public final void setPanoramaLongClickListener(final com.google.maps.android.ktx.a_2 longClickEventProducer) {
        com.google.android.gms.internal.measurement.E_2 e2 = remote;
        try {
            if (longClickEventProducer == null) {
                Parcel parcel = e2.X();
                ParcelHelper.writeStrongInterface(parcel, null);
                // Code 20 is used for the long click listener whether it is being set or cleared.
                e2.b0(parcel, 20);
            } else {
                MapListenerStub s = new MapListenerStub(longClickEventProducer, (short) 0);
                Parcel parcel = e2.X();
                ParcelHelper.writeStrongInterface(parcel, s);
                e2.b0(parcel, 20);
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
