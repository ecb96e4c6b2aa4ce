/*
 * Translates map calls into parcels for a MapDelegateProxy and turns replies back into map model
 * objects. Every method uses the single delegate field: it gets a Parcel from X() and writes its
 * arguments in a fixed order. The parcel then goes with a constant integer to b0 when nothing is
 * read back, or to W, whose reply Parcel is read and then recycled. The add methods read a strong
 * binder from the reply and wrap it in the in-process delegate or a proxy before building the
 * public model type. Listener setters keep no state here: each call builds a fresh
 * MapListenerStub, or sends null, and leaves the registration to the delegate.
 */
package map.ui;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import common.EqualityChecks;

import com.google.android.gms.maps.model.AdvancedMarker;
import com.google.android.gms.maps.model.AdvancedMarkerOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.maps.android.ktx.GoogleMapKt$awaitAnimateCamera$2$1;
import com.google.maps.android.ktx.GoogleMapKt$awaitSnapshot$2$1;
import com.google.maps.android.ktx.GoogleMapKt$indoorStateChangeEvents$1$1;

import java.util.HashMap;

import dynamic.ObjectHandle;
import dynamic.ObjectWrapper;
import mapdelegate.MapDelegateProxy;
import model.CircleDelegate;
import model.CircleDelegateProxy;
import model.CircleDelegateStub;
import model.GroundOverlayDelegate;
import model.GroundOverlayDelegateProxy;
import model.GroundOverlayDelegateStub;
import model.MarkerDelegate;
import model.MarkerDelegateFactory;
import model.ParcelHelper;
import model.PolygonDelegate;
import model.PolygonDelegateProxy;
import model.PolygonDelegateStub;
import model.PolylineDelegate;
import model.PolylineDelegateProxy;
import model.PolylineDelegateStub;

/**
 * Wraps the map delegate and rethrows RemoteException as RuntimeRemoteException.
 * Listener setters wrap the listener in a {@link MapListenerStub}; passing null clears it.
 */
public final class GoogleMapWrapper {

  /**
   * Set once in the constructor and used by every method, so all parcels from one wrapper go to
   * the same delegate.
   */
  public final MapDelegateProxy delegate;

  /**
   * Creates a wrapper around the given map delegate.
   */
  public GoogleMapWrapper(MapDelegateProxy delegate) {
    new HashMap<>();
    new HashMap<>();
    EqualityChecks.checkNotNull(delegate);
    this.delegate = delegate;
  }


  /**
   * Both branches write exactly one strong interface and send code 85, so the parcel has the same
   * shape whether a listener is set or cleared; only the interface value differs.
   */
  public final void setOnCameraMoveListener(
          final OnPolygonClickListener listener) {
    try {
      MapDelegateProxy googleMapDelegate =
              delegate;
      if (listener == null) {
        Parcel _data = googleMapDelegate.X();
        ParcelHelper.writeStrongInterface(_data, null);
        googleMapDelegate.b0(_data, 85);
      } else {
        // A new stub is made on every call, so setting the same listener twice gives the delegate
        // two distinct stub objects.
        MapListenerStub stub =
                new MapListenerStub(listener);
        Parcel _data = googleMapDelegate.X();
        ParcelHelper.writeStrongInterface(_data, stub);
        googleMapDelegate.b0(_data, 85);
      }
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }


  /**
   * Same pattern as the setter above with code 87; a null listener puts a null interface in the
   * slot where the stub would go.
   */
  public final void setOnCameraMoveCanceledListener(
          final OnPolylineClickListener listener) {
    try {
      MapDelegateProxy googleMapDelegate =
              delegate;
      if (listener == null) {
        Parcel _data = googleMapDelegate.X();
        ParcelHelper.writeStrongInterface(_data, null);
        googleMapDelegate.b0(_data, 87);
      } else {
        MapListenerStub stub =
                new MapListenerStub(listener);
        Parcel _data = googleMapDelegate.X();
        ParcelHelper.writeStrongInterface(_data, stub);
        googleMapDelegate.b0(_data, 87);
      }
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * Sends the callback stub and an optional bitmap in one parcel with code 38; parcel fields are
   * read back in the order they were written, so the stub must stay first and the bitmap second.
   */
  public final void getSnapshot(GoogleMapKt$awaitSnapshot$2$1 callback, Bitmap bitmap) {
    // A null bitmap is not wrapped, so the second slot carries a null interface; otherwise the
    // bitmap travels inside an ObjectWrapper.
    ObjectWrapper wrappedBitmap =
            bitmap != null ? new ObjectWrapper(bitmap) : null;
    try {
      MapDelegateProxy googleMapDelegate =
              delegate;
      // Unlike the listener setters there is no null branch here; the callback goes into the stub
      // constructor as given.
      MapListenerStub stub = new MapListenerStub(callback);
      Parcel _data = googleMapDelegate.X();
      ParcelHelper.writeStrongInterface(_data, stub);
      ParcelHelper.writeStrongInterface(_data, wrappedBitmap);

      googleMapDelegate.b0(_data, 38);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * Adds a circle to this map and returns a reference to the Circle in return.
   */
  public final Circle addCircle(CircleOptions circleOptions) {
    try {
      MapDelegateProxy googleMapDelegate =
              delegate;
      Parcel _data = googleMapDelegate.X();

      // The options are written as a single Parcelable, and the reply from W is the only Parcel
      // this method reads from.
      ParcelHelper.writeParcelable(_data, circleOptions);

      Parcel _reply = googleMapDelegate.W(_data, 35);

      // The reply holds one strong binder for the new circle; a null binder means no circle
      // delegate came back.
      IBinder binder = _reply.readStrongBinder();
      // Reading the static field loads the stub class.
      int initToken = CircleDelegateStub.initToken;
      CircleDelegate object;
      if (binder == null) {
        object = null;
      } else {
        // queryLocalInterface returns the in-process implementation when the binder lives in this
        // process; for any other binder a CircleDelegateProxy is built to forward calls across it.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ICircleDelegate");
        object = localInterface instanceof CircleDelegate ? (CircleDelegate) localInterface
                : new CircleDelegateProxy(binder, "com.google.android.gms.maps.model.internal.ICircleDelegate", 5);
      }
      // The reply is recycled only after the binder has been taken out of it.
      _reply.recycle();
      // Unlike addGroundOverlay, a null binder still yields a Circle, wrapping a null delegate.
      return new Circle(object);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * Adds a ground overlay to this map and returns a reference to the GroundOverlay in return.
   */
  public final GroundOverlay addGroundOverlay(GroundOverlayOptions groundOverlayOptions) {
    try {
      MapDelegateProxy googleMapDelegate =
              delegate;
      Parcel _data = googleMapDelegate.X();

      ParcelHelper.writeParcelable(_data, groundOverlayOptions);

      // Code 12 goes to W, and the returned reply parcel holds the overlay's binder.
      Parcel _reply = googleMapDelegate.W(_data, 12);

      IBinder binder = _reply.readStrongBinder();
      // Reading the static field loads the stub class.
      int initToken = GroundOverlayDelegateStub.initToken;
      GroundOverlayDelegate object;
      if (binder == null) {
        object = null;
      } else {
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
        // The same choice as in addCircle between the local interface and a new proxy, written as
        // an if/else.
        if (localInterface instanceof GroundOverlayDelegate) {
          object = (GroundOverlayDelegate) localInterface;
        } else {
          object = new GroundOverlayDelegateProxy(binder, "com.google.android.gms.maps.model.internal.IGroundOverlayDelegate", 5);
        }
      }
      _reply.recycle();
      // A null delegate gives a null result here, not a GroundOverlay around null, so callers of
      // this method must handle null.
      return object != null ? new GroundOverlay(object) : null;
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * Adds a marker to this map and returns a reference to the Marker in return.
   */
  public final Marker addMarker(MarkerOptions markerOptions) {
    // For AdvancedMarkerOptions, d0() runs before the options are written to the parcel. A null
    // argument fails the instanceof test and skips this step.
    if (markerOptions instanceof AdvancedMarkerOptions) {

      markerOptions.d0();
    }
    try {
      EqualityChecks.checkNotNull(markerOptions, "MarkerOptions must not be null.");
      MapDelegateProxy googleMapDelegate =
              delegate;
      Parcel _data = googleMapDelegate.X();

      ParcelHelper.writeParcelable(_data, markerOptions);

      Parcel _reply = googleMapDelegate.W(_data, 11);

      // The binder goes to MarkerDelegateFactory.asInterface instead of the inline local-or-proxy
      // steps that the other add methods use.
      MarkerDelegate object = MarkerDelegateFactory.asInterface(_reply.readStrongBinder());
      _reply.recycle();
      // The options pick the concrete type: when c0() returns 1 the result is an AdvancedMarker,
      // and for any other value a plain Marker. A null delegate yields null, and c0 is then not
      // called at all.
      return object != null
              ? (markerOptions.c0() == 1
              ? new AdvancedMarker(object)
              : new Marker(object))
              : null;
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * Adds a polygon to this map and returns a reference to the Polygon in return.
   */
  public final Polygon addPolygon(PolygonOptions polygonOptions) {
    try {
      EqualityChecks.checkNotNull(polygonOptions, "PolygonOptions must not be null");
      MapDelegateProxy googleMapDelegate =
              delegate;
      Parcel _data = googleMapDelegate.X();

      ParcelHelper.writeParcelable(_data, polygonOptions);

      // Code 10 goes to W; the reply carries the polygon's binder, which is read before the reply
      // is recycled.
      Parcel _reply = googleMapDelegate.W(_data, 10);

      IBinder binder = _reply.readStrongBinder();
      // Reading the static field loads the stub class.
      int initToken = PolygonDelegateStub.initToken;
      PolygonDelegate object;
      if (binder == null) {
        object = null;
      } else {
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolygonDelegate");
        object = localInterface instanceof PolygonDelegate ? (PolygonDelegate) localInterface
                : new PolygonDelegateProxy(binder, "com.google.android.gms.maps.model.internal.IPolygonDelegate", 5);
      }
      _reply.recycle();
      // As in addCircle, a null binder still produces a Polygon wrapping a null delegate.
      return new Polygon(object);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * Adds a polyline to this map and returns a reference to the Polyline in return.
   */
  public final Polyline addPolyline(PolylineOptions polylineOptions) {
    try {
      EqualityChecks.checkNotNull(polylineOptions, "PolylineOptions must not be null");
      MapDelegateProxy googleMapDelegate =
              delegate;
      Parcel _data = googleMapDelegate.X();

      ParcelHelper.writeParcelable(_data, polylineOptions);

      // Code 9 goes to W; the binder handling below matches addPolygon, but with the polyline
      // stub, interface descriptor and proxy type.
      Parcel _reply = googleMapDelegate.W(_data, 9);

      IBinder binder = _reply.readStrongBinder();
      // Reading the static field loads the stub class.
      int initToken = PolylineDelegateStub.initToken;
      PolylineDelegate object;
      if (binder == null) {
        object = null;
      } else {
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate");
        object = localInterface instanceof PolylineDelegate ? (PolylineDelegate) localInterface
                : new PolylineDelegateProxy(binder, "com.google.android.gms.maps.model.internal.IPolylineDelegate", 5);
      }
      _reply.recycle();
      // A null binder still produces a Polyline, wrapping a null delegate.
      return new Polyline(object);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * Applies a specified update to the map's camera.
   */
  public final void moveCamera(MapCameraUpdate update) {
    try {
      MapDelegateProxy gmsCoreDelegate =
              delegate;
      // Only the wrapped handle crosses to the delegate, not the MapCameraUpdate itself. A null
      // update throws NullPointerException at this field read; it is not a RemoteException, so it
      // escapes the catch unchanged.
      ObjectHandle wrappedUpdate = update.wrapped;
      Parcel _data = gmsCoreDelegate.X();
      ParcelHelper.writeStrongInterface(_data, wrappedUpdate);
      // Code 4 carries just the update handle; animateCamera sends a duration and a callback along
      // with it.
      gmsCoreDelegate.b0(_data, 4);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * Moves the map according to the update with an animation, reporting to the callback.
   */
  public final void animateCamera(
          MapCameraUpdate update, int durationMs, GoogleMapKt$awaitAnimateCamera$2$1 callback) {
    try {
      EqualityChecks.checkNotNull(update, "CameraUpdate must not be null.");
      MapDelegateProxy googleMapDelegate =
              delegate;
      // The update is read after the null check above, so its wrapped handle is taken from a
      // non-null object.
      ObjectHandle wrappedUpdate = update.wrapped;
      // The callback is passed into the stub without its own null check.
      MapListenerStub stub = new MapListenerStub(callback);
      Parcel _data = googleMapDelegate.X();
      // Write order is handle, then duration, then stub; parcel fields are read in written order,
      // so this sequence must match what the delegate reads for code 7.
      ParcelHelper.writeStrongInterface(_data, wrappedUpdate);
      // durationMs is written as given, with no range check here, so zero or negative values reach
      // the delegate unchanged.
      _data.writeInt(durationMs);
      ParcelHelper.writeStrongInterface(_data, stub);
      googleMapDelegate.b0(_data, 7);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /** Returns the current position of the camera. */
  public final CameraPosition getCameraPosition() {
    try {
      MapDelegateProxy googleMapDelegate =
              delegate;
      // Nothing is written to the request parcel before it goes to W with code 1.
      Parcel _data = googleMapDelegate.X();
      Parcel _reply = googleMapDelegate.W(_data, 1);
      // The position is built from the reply through CameraPosition.CREATOR, so it no longer
      // depends on the reply, and the reply is recycled before returning.
      CameraPosition loc = (CameraPosition) ParcelHelper.createParcelable(_reply, CameraPosition.CREATOR);
      _reply.recycle();
      return loc;
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  public final void setTrafficEnabled(boolean enabled) {
    try {
      MapDelegateProxy googleMapDelegate =
              delegate;
      Parcel _data = googleMapDelegate.X();
      // Reading the static field loads the helper class.
      int initToken = ParcelHelper.initToken;
      // The boolean goes over as an int: for example, setTrafficEnabled(true) writes 1 and false
      // writes 0, before code 22 is sent.
      _data.writeInt(enabled ? 1 : 0);
      googleMapDelegate.b0(_data, 22);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * A null callback clears with code 99; otherwise a stub built through the ('\0', 0) overload is
   * sent with the same code.
   */
  public final void setOnMapLoadedCallback(com.google.maps.android.ktx.a_2 callback) {
    try {
      MapDelegateProxy googleMapDelegate =
              delegate;
      if (callback == null) {
        Parcel _data = googleMapDelegate.X();
        ParcelHelper.writeStrongInterface(_data, null);

        googleMapDelegate.b0(_data, 99);
      } else {
        // The zero-valued extra arguments only take part in choosing the MapListenerStub
        // constructor overload. Their types, not their values, differ between the a_2 setters, so
        // changing them can bind the listener to a different constructor.
        MapListenerStub stub =
                new MapListenerStub(callback, '\0', 0);
        Parcel _data = googleMapDelegate.X();
        ParcelHelper.writeStrongInterface(_data, stub);

        googleMapDelegate.b0(_data, 99);
      }
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * Code 98 for both branches; the stub comes from the ('\0', '\0') argument types.
   */
  public final void setOnCameraIdleListener(com.google.maps.android.ktx.a_2 listener) {
    try {
      MapDelegateProxy googleMapDelegate =
              delegate;
      if (listener == null) {
        Parcel _data = googleMapDelegate.X();
        ParcelHelper.writeStrongInterface(_data, null);

        googleMapDelegate.b0(_data, 98);
      } else {
        MapListenerStub stub =
                new MapListenerStub(listener, '\0', '\0');
        Parcel _data = googleMapDelegate.X();
        ParcelHelper.writeStrongInterface(_data, stub);

        googleMapDelegate.b0(_data, 98);
      }
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * Code 97; OnCameraMoveListener is passed to the one-argument stub constructor, so no extra
   * arguments are needed.
   */
  public final void setOnCameraMoveStartedListener(
          OnCameraMoveListener listener) {
    try {
      MapDelegateProxy googleMapDelegate =
              delegate;
      if (listener == null) {
        Parcel _data = googleMapDelegate.X();
        ParcelHelper.writeStrongInterface(_data, null);

        googleMapDelegate.b0(_data, 97);
      } else {
        MapListenerStub stub =
                new MapListenerStub(listener);
        Parcel _data = googleMapDelegate.X();
        ParcelHelper.writeStrongInterface(_data, stub);

        googleMapDelegate.b0(_data, 97);
      }
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * Code 96; the stub uses the ('\0', (byte) 0) argument types.
   */
  public final void setOnInfoWindowClickListener(
          com.google.maps.android.ktx.a_2 listener) {
    try {
      MapDelegateProxy googleMapDelegate =
              delegate;
      if (listener == null) {
        Parcel _data = googleMapDelegate.X();
        ParcelHelper.writeStrongInterface(_data, null);

        googleMapDelegate.b0(_data, 96);
      } else {
        MapListenerStub stub =
                new MapListenerStub(listener, '\0', (byte) 0);
        Parcel _data = googleMapDelegate.X();
        ParcelHelper.writeStrongInterface(_data, stub);

        googleMapDelegate.b0(_data, 96);
      }
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * Code 89; the stub uses the ((byte) 0, 0) argument types.
   */
  public final void setOnMapClickListener(com.google.maps.android.ktx.a_2 listener) {
    try {
      MapDelegateProxy googleMapDelegate =
              delegate;
      if (listener == null) {
        Parcel _data = googleMapDelegate.X();
        ParcelHelper.writeStrongInterface(_data, null);

        googleMapDelegate.b0(_data, 89);
      } else {
        MapListenerStub stub =
                new MapListenerStub(listener, (byte) 0, 0);
        Parcel _data = googleMapDelegate.X();
        ParcelHelper.writeStrongInterface(_data, stub);

        googleMapDelegate.b0(_data, 89);
      }
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * Code 83; GroundOverlayListener goes through the one-argument stub constructor.
   */
  public final void setOnMapLongClickListener(
          GroundOverlayListener listener) {
    try {
      MapDelegateProxy googleMapDelegate =
              delegate;
      if (listener == null) {
        Parcel _data = googleMapDelegate.X();
        ParcelHelper.writeStrongInterface(_data, null);

        googleMapDelegate.b0(_data, 83);
      } else {
        MapListenerStub stub =
                new MapListenerStub(listener);
        Parcel _data = googleMapDelegate.X();
        ParcelHelper.writeStrongInterface(_data, stub);

        googleMapDelegate.b0(_data, 83);
      }
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * Code 45; the ktx listener object is handed to the one-argument stub constructor.
   */
  public final void setOnIndoorStateChangeListener(
          GoogleMapKt$indoorStateChangeEvents$1$1 listener) {
    try {
      MapDelegateProxy googleMapDelegate =
              delegate;
      if (listener == null) {
        Parcel _data = googleMapDelegate.X();
        ParcelHelper.writeStrongInterface(_data, null);

        googleMapDelegate.b0(_data, 45);
      } else {
        MapListenerStub stub =
                new MapListenerStub(listener);
        Parcel _data = googleMapDelegate.X();
        ParcelHelper.writeStrongInterface(_data, stub);

        googleMapDelegate.b0(_data, 45);
      }
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * Code 32; MarkerClickListener uses the one-argument stub constructor.
   */
  public final void setOnMarkerClickListener(
          MarkerClickListener listener) {
    try {
      MapDelegateProxy googleMapDelegate =
              delegate;
      if (listener == null) {
        Parcel _data = googleMapDelegate.X();
        ParcelHelper.writeStrongInterface(_data, null);

        googleMapDelegate.b0(_data, 32);
      } else {
        MapListenerStub stub =
                new MapListenerStub(listener);
        Parcel _data = googleMapDelegate.X();
        ParcelHelper.writeStrongInterface(_data, stub);

        googleMapDelegate.b0(_data, 32);
      }
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * Code 86; the stub uses the ((byte) 0, false) argument types.
   */
  public final void setOnPoiClickListener(com.google.maps.android.ktx.a_2 listener) {
    try {
      MapDelegateProxy googleMapDelegate =
              delegate;
      if (listener == null) {
        Parcel _data = googleMapDelegate.X();
        ParcelHelper.writeStrongInterface(_data, null);

        googleMapDelegate.b0(_data,  86);
      } else {
        MapListenerStub stub =
                new MapListenerStub(listener, (byte) 0, false);
        Parcel _data = googleMapDelegate.X();
        ParcelHelper.writeStrongInterface(_data, stub);

        googleMapDelegate.b0(_data,  86);
      }
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * Code 84; InfoWindowListener uses the one-argument stub constructor.
   */
  public final void setOnCameraChangeListener(
          InfoWindowListener listener) {
    try {
      MapDelegateProxy googleMapDelegate =
              delegate;
      if (listener == null) {
        Parcel _data = googleMapDelegate.X();
        ParcelHelper.writeStrongInterface(_data, null);
        googleMapDelegate.b0(_data, 84);
      } else {
        MapListenerStub stub =
                new MapListenerStub(listener);
        Parcel _data = googleMapDelegate.X();
        ParcelHelper.writeStrongInterface(_data, stub);
        googleMapDelegate.b0(_data, 84);
      }
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * Code 28; the stub uses the ('\0', false) argument types.
   */
  public final void setOnMarkerDragListener(com.google.maps.android.ktx.a_2 listener) {
    try {
      MapDelegateProxy googleMapDelegate =
              delegate;
      if (listener == null) {
        Parcel _data = googleMapDelegate.X();
        ParcelHelper.writeStrongInterface(_data, null);

        googleMapDelegate.b0(_data, 28);
      } else {
        MapListenerStub stub =
                new MapListenerStub(listener, '\0', false);
        Parcel _data = googleMapDelegate.X();
        ParcelHelper.writeStrongInterface(_data, stub);

        googleMapDelegate.b0(_data, 28);
      }
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * Code 29; this a_2 setter passes no extra arguments to the stub constructor.
   */
  public final void setOnPolylineClickListener(com.google.maps.android.ktx.a_2 listener) {
    try {
      MapDelegateProxy googleMapDelegate =
              delegate;
      if (listener == null) {
        Parcel _data = googleMapDelegate.X();
        ParcelHelper.writeStrongInterface(_data, null);

        googleMapDelegate.b0(_data, 29);
      } else {
        MapListenerStub stub =
                new MapListenerStub(listener);
        Parcel _data = googleMapDelegate.X();
        ParcelHelper.writeStrongInterface(_data, stub);

        googleMapDelegate.b0(_data, 29);
      }
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * Code 30; MarkerLongClickListener uses the one-argument stub constructor.
   */
  public final void setOnPolygonClickListener(
          MarkerLongClickListener listener) {
    try {
      MapDelegateProxy googleMapDelegate =
              delegate;
      if (listener == null) {
        Parcel _data = googleMapDelegate.X();
        ParcelHelper.writeStrongInterface(_data, null);

        googleMapDelegate.b0(_data, 30);
      } else {
        MapListenerStub stub =
                new MapListenerStub(listener);
        Parcel _data = googleMapDelegate.X();
        ParcelHelper.writeStrongInterface(_data, stub);

        googleMapDelegate.b0(_data, 30);
      }
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * Code 31; MarkerDragListener uses the one-argument stub constructor.
   */
  public final void setOnCircleClickListener(
          MarkerDragListener listener) {
    try {
      MapDelegateProxy googleMapDelegate =
              delegate;
      if (listener == null) {
        Parcel _data = googleMapDelegate.X();
        ParcelHelper.writeStrongInterface(_data, null);

        googleMapDelegate.b0(_data, 31);
      } else {
        MapListenerStub stub =
                new MapListenerStub(listener);
        Parcel _data = googleMapDelegate.X();
        ParcelHelper.writeStrongInterface(_data, stub);

        googleMapDelegate.b0(_data, 31);
      }
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * Code 37; the stub uses the ((byte) 0, (byte) 0) argument types.
   */
  public final void setOnGroundOverlayClickListener(com.google.maps.android.ktx.a_2 listener) {
    try {
      MapDelegateProxy googleMapDelegate =
              delegate;
      if (listener == null) {
        Parcel _data = googleMapDelegate.X();
        ParcelHelper.writeStrongInterface(_data, null);
        googleMapDelegate.b0(_data, 37);
      } else {
        MapListenerStub stub =
                new MapListenerStub(listener, (byte) 0, (byte) 0);
        Parcel _data = googleMapDelegate.X();
        ParcelHelper.writeStrongInterface(_data, stub);
        googleMapDelegate.b0(_data, 37);
      }
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * Code 107; the stub uses the ((byte) 0, '\0') argument types.
   */
  public final void setOnMyLocationClickListener(com.google.maps.android.ktx.a_2 listener) {
    try {
      MapDelegateProxy googleMapDelegate =
              delegate;
      if (listener == null) {
        Parcel _data = googleMapDelegate.X();
        ParcelHelper.writeStrongInterface(_data, null);
        googleMapDelegate.b0(_data,  107);
      } else {
        MapListenerStub stub =
                new MapListenerStub(listener, (byte) 0, '\0');
        Parcel _data = googleMapDelegate.X();
        ParcelHelper.writeStrongInterface(_data, stub);
        googleMapDelegate.b0(_data, 107);
      }
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * Code 80; the stub uses the ((byte) 0, (short) 0) argument types.
   */
  public final void setOnMyLocationButtonClickListener(com.google.maps.android.ktx.a_2 listener) {
    try {
      MapDelegateProxy googleMapDelegate =
              delegate;
      if (listener == null) {
        Parcel _data = googleMapDelegate.X();
        ParcelHelper.writeStrongInterface(_data, null);
        googleMapDelegate.b0(_data, 80);
      } else {
        MapListenerStub stub =
                new MapListenerStub(listener, (byte) 0, (short) 0);
        Parcel _data = googleMapDelegate.X();
        ParcelHelper.writeStrongInterface(_data, stub);
        googleMapDelegate.b0(_data, 80);
      }
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }
}
