/*
 * Forwards each fragment lifecycle call to a remote map fragment delegate over Binder. Every
 * method gets a fresh request parcel from remote.X(), writes its arguments and sends the parcel
 * with a numeric transaction code. It uses b0 when no reply is read and W when a reply parcel is
 * returned. Bundles are copied into a new Bundle before sending and copied back into the caller's
 * bundle afterwards. Any RemoteException is rethrown as the unchecked RuntimeRemoteException.
 */
package map.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import checks.EqualityChecks;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import dynamic.IObjectWrapper;
import dynamic.LifecycleDelegate;
import dynamic.ObjectWrapper;
import mapsinternal.BundleUtil;
import mapsinternal.MapFragmentDelegate;
import parcels.ParcelHelper;

public final class MapLifecycleDelegate implements LifecycleDelegate {
    public final MapFragmentDelegate remote;
    /**
     * Holds the hosting fragment, whose arguments onCreateMap reads; the constructor null-checks
     * this value but not remote.
     */
    public final MapFragment delegate;

    public MapLifecycleDelegate(final MapFragment fg, final MapFragmentDelegate remoteDelegate) {
        super();
        this.remote = remoteDelegate;
        EqualityChecks.checkNotNull(fg);
        this.delegate = fg;
    }

    @Override
    public final void onCreate(Activity activity, Bundle options, Bundle extras) {
        // options must be non-null because getParcelable is called on it directly; a missing
        // "MapOptions" entry yields null here.
        GoogleMapOptions googleMapOptions = (GoogleMapOptions) options.getParcelable("MapOptions");
        try {
            Bundle dd = new Bundle();

            BundleUtil.copy(extras, dd);

            MapFragmentDelegate remote = this.remote;
            Parcel parcel = remote.X();
            // The write order forms the request for code 2: the wrapped activity, then the map
            // options, then the copied bundle.
            ParcelHelper.writeStrongInterface(parcel, new ObjectWrapper(activity));
            ParcelHelper.writeParcelable(parcel, googleMapOptions);
            ParcelHelper.writeParcelable(parcel, dd);
            remote.b0(parcel, 2);

            // The working copy is copied back so the caller's extras bundle reflects it after the
            // call.
            BundleUtil.copy(dd, extras);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            Bundle dd = new Bundle();
            BundleUtil.copy(savedInstanceState, dd);
            MapFragmentDelegate remote = this.remote;
            Parcel parcel = remote.X();
            ParcelHelper.writeStrongInterface(parcel, new ObjectWrapper(inflater));
            ParcelHelper.writeStrongInterface(parcel, new ObjectWrapper(container));
            ParcelHelper.writeParcelable(parcel, dd);
            // W returns the reply parcel, which carries the created view as a strong binder; it is
            // wrapped, the reply is recycled, and the wrapper is unwrapped to a View.
            Parcel reply = remote.W(parcel, 4);
            IObjectWrapper viewWrapper = ObjectWrapper.asInterface(reply.readStrongBinder());
            reply.recycle();

            BundleUtil.copy(dd, savedInstanceState);

            return (View) ObjectWrapper.unwrap(viewWrapper);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle state) {
        try {
            Bundle dd = new Bundle();

            BundleUtil.copy(state, dd);
            MapFragmentDelegate remote = this.remote;
            Parcel parcel = remote.X();
            ParcelHelper.writeParcelable(parcel, dd);
            Parcel reply = remote.W(parcel, 10);
            // A non-zero int means a bundle follows and is read into the working copy; on zero the
            // copy keeps what was taken from state before the call.
            if (reply.readInt() != 0) {
                dd.readFromParcel(reply);
            }
            reply.recycle();

            BundleUtil.copy(dd, state);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            MapFragmentDelegate remote = this.remote;
            // Calls with no arguments send the empty request with only a code: 8 destroy, 7
            // destroy view, 9 low memory, 6 pause, 5 resume, 15 start, 16 stop.
            remote.b0(remote.X(), 8);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onDestroyView() {
        try {
            MapFragmentDelegate remote = this.remote;
            Parcel parcel = remote.X();
            remote.b0(parcel, 7);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onCreateMap(Bundle bundle) {
        try {
            Bundle dd = new Bundle();

            BundleUtil.copy(bundle, dd);
            Bundle arguments = this.delegate.getArguments();
            // The fragment's "MapOptions" argument, when present, is added to the working copy and
            // travels with code 3; a null arguments bundle or a missing key leaves it out.
            if (arguments != null && arguments.containsKey("MapOptions")) {
                BundleUtil.putParcelable(dd, "MapOptions", arguments.getParcelable("MapOptions"));
            }

            MapFragmentDelegate remote = this.remote;
            Parcel parcel = this.remote.X();

            ParcelHelper.writeParcelable(parcel, dd);
            remote.b0(parcel, 3);

            BundleUtil.copy(dd, bundle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onLowMemory() {
        try {
            MapFragmentDelegate remote = this.remote;
            remote.b0(remote.X(), 9);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onPause() {
        try {
            MapFragmentDelegate remote = this.remote;
            remote.b0(remote.X(), 6);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onResume() {
        try {
            MapFragmentDelegate remote = this.remote;
            remote.b0(remote.X(), 5);
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    @Override
    public final void onStart() {
        try {
            MapFragmentDelegate remote = this.remote;
            remote.b0(remote.X(), 15);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onStop() {
        try {
            MapFragmentDelegate remote = this.remote;
            remote.b0(remote.X(), 16);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

}
