/*
 * Turns incoming Binder transactions from the maps service into calls on app-side listeners,
 * callbacks and producers. Each public constructor pairs one listener type with an interface
 * descriptor and a fixed kind number, and dispatchTransaction switches on that kind first and on
 * the transaction code second. For each accepted code it reads the arguments from the parcel and
 * wraps any delegate binder into a model object such as Marker or Circle. It then either invokes
 * the target or passes the value to the a_2 producer's b through trySend, and finally writes a
 * no-exception header plus any return value to the reply. Since the main constructor is private,
 * kind and target are always set together, so the cast in each branch matches the constructor that
 * chose that kind.
 */
package map.ui

import android.graphics.Bitmap
import android.location.Location
import android.os.Parcel
import app.map.MarkerManager
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.GroundOverlay
import com.google.android.gms.maps.model.IndoorBuilding
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.PointOfInterest
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.StreetViewPanoramaCamera
import com.google.android.gms.maps.model.StreetViewPanoramaLocation
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation
import com.google.maps.android.ktx.CameraIdleEvent
import com.google.maps.android.ktx.CameraMoveCanceledEvent
import com.google.maps.android.ktx.CameraMoveStartedEvent
import com.google.maps.android.ktx.`GoogleMapKt$awaitMapLoad$2$1`
import com.google.maps.android.ktx.`GoogleMapKt$awaitSnapshot$2$1`
import com.google.maps.android.ktx.`GoogleMapKt$indoorStateChangeEvents$1$1`
import com.google.maps.android.ktx.a_2
import delegate.CircleDelegate
import delegate.CircleDelegateProxy
import delegate.GroundOverlayDelegate
import delegate.GroundOverlayDelegateProxy
import delegate.IndoorBuildingDelegate
import delegate.IndoorBuildingDelegateProxy
import delegate.MarkerDelegateFactory
import delegate.ParcelHelper
import delegate.PolygonDelegate
import delegate.PolygonDelegateProxy
import delegate.PolylineDelegate
import delegate.PolylineDelegateProxy
import ipc.RemoteStub
import wrapper.ObjectWrapper

/**
 * Binder stub for all map listener interfaces; [kind] selects which listener [target] is
 * and how incoming transactions are dispatched to it.
 */
class MapListenerStub private constructor(
    descriptor: String,
    val kind: Int,
    val target: Any
) : RemoteStub(descriptor, 4) {

    /**
     * Kind 2: code 1 calls onFinish and code 2 calls onCancel, and neither reads arguments from
     * the parcel.
     */
    constructor(listener: CancelableCallback) : this(
        descriptor = "com.google.android.gms.maps.internal.ICancelableCallback",
        kind = 2,
        target = listener,
    )

    /**
     * Kind 23: code 1 calls onCameraMove with no arguments.
     */
    constructor(listener: OnCameraMoveListener) : this(
        descriptor = "com.google.android.gms.maps.internal.IOnCameraMoveListener",
        kind = 23,
        target = listener,
    )

    /**
     * Kind 16: code 1 carries a ground overlay delegate binder, which is wrapped in a
     * GroundOverlay before onGroundOverlayClick is called.
     */
    constructor(listener: GroundOverlayListener) : this(
        descriptor = "com.google.android.gms.maps.internal.IOnGroundOverlayClickListener",
        kind = 16,
        target = listener,
    )

    /**
     * Kind 8 dispatches code 1 to this listener's onInfoWindowClick with the marker read from the
     * parcel.
     */
    constructor(listener: MarkerClickListener) : this(
        descriptor = "com.google.android.gms.maps.internal.IOnInfoWindowClickListener",
        kind = 8,
        target = listener,
    )

    /**
     * Kind 9 dispatches code 1 to onInfoWindowLongClick with the marker read from the parcel.
     */
    constructor(listener: InfoWindowListener) : this(
        descriptor = "com.google.android.gms.maps.internal.IOnInfoWindowLongClickListener",
        kind = 9,
        target = listener,
    )

    /**
     * Kind 0 dispatches code 1 to onMarkerClick and sends its Boolean result back as an int.
     */
    constructor(listener: MarkerLongClickListener) : this(
        descriptor = "com.google.android.gms.maps.internal.IOnMarkerClickListener",
        kind = 0,
        target = listener,
    )

    /**
     * Kind 7: codes 1, 2 and 3 map to drag start, drag and drag end, each carrying one marker
     * binder.
     */
    constructor(listener: MarkerDragListener) : this(
        descriptor = "com.google.android.gms.maps.internal.IOnMarkerDragListener",
        kind = 7,
        target = listener,
    )

    /**
     * Kind 18: code 1 carries a polygon delegate binder, which is wrapped in a Polygon for
     * onPolygonClick.
     */
    constructor(listener: OnPolygonClickListener) : this(
        descriptor = "com.google.android.gms.maps.internal.IOnPolygonClickListener",
        kind = 18,
        target = listener,
    )

    /**
     * Kind 19: code 1 carries a polyline delegate binder, which is wrapped in a Polyline for
     * onPolylineClick.
     */
    constructor(listener: OnPolylineClickListener) : this(
        descriptor = "com.google.android.gms.maps.internal.IOnPolylineClickListener",
        kind = 19,
        target = listener,
    )

    /**
     * Kind 11: codes 1 and 2 each read a marker, look it up in the manager's lookup map and answer
     * with a parcelable result.
     */
    constructor(manager: MarkerManager) : this(
        descriptor = "com.google.android.gms.maps.internal.IInfoWindowAdapter",
        kind = 11,
        target = manager,
    )


    /**
     * Kind 14: code 1 calls onMapLoaded with no arguments.
     */
    constructor(callback: `GoogleMapKt$awaitMapLoad$2$1`) : this(
        descriptor = "com.google.android.gms.maps.internal.IOnMapLoadedCallback",
        kind = 14,
        target = callback,
    )

    /**
     * Kind 20: code 1 delivers a Bitmap read as a parcelable, and code 2 delivers one unwrapped
     * from an ObjectWrapper binder; both go to onSnapshotReady.
     */
    constructor(callback: `GoogleMapKt$awaitSnapshot$2$1`) : this(
        descriptor = "com.google.android.gms.maps.internal.ISnapshotReadyCallback",
        kind = 20,
        target = callback,
    )

    // The trailing unused parameters of the following constructors only select the overload.
    constructor(producer: a_2) : this(
        descriptor = "com.google.android.gms.maps.internal.IOnMapLongClickListener",
        kind = 1,
        target = producer,
    )

    /**
     * Kind 3 forwards a StreetViewPanoramaLocation to the producer.
     */
    constructor(producer: a_2, @Suppress("UNUSED_PARAMETER") tag1: Byte) : this(
        descriptor = "com.google.android.gms.maps.internal.IOnStreetViewPanoramaChangeListener",
        kind = 3,
        target = producer,
    )

    /**
     * Kind 12 sends Unit to the producer and replies with whether that send succeeded.
     */
    constructor(
        producer: a_2,
        @Suppress("UNUSED_PARAMETER") tag1: Byte,
        @Suppress("UNUSED_PARAMETER") tag2: Byte,
    ) : this(
        descriptor = "com.google.android.gms.maps.internal.IOnMyLocationButtonClickListener",
        kind = 12,
        target = producer,
    )

    /**
     * Kind 13 forwards a Location. A call such as (producer, 0.toByte(), 'x') resolves to this
     * overload because of the Byte and Char trailing types.
     */
    constructor(
        producer: a_2,
        @Suppress("UNUSED_PARAMETER") tag1: Byte,
        @Suppress("UNUSED_PARAMETER") tag2: Char,
    ) : this(
        descriptor = "com.google.android.gms.maps.internal.IOnMyLocationClickListener",
        kind = 13,
        target = producer,
    )

    /**
     * Kind 17 forwards a Circle built from the circle delegate binder.
     */
    constructor(producer: a_2, @Suppress("UNUSED_PARAMETER") tag1: Byte, @Suppress("UNUSED_PARAMETER") tag2: Int) : this(
        descriptor = "com.google.android.gms.maps.internal.IOnCircleClickListener",
        kind = 17,
        target = producer,
    )

    /**
     * Kind 21 forwards a PointOfInterest.
     */
    constructor(
        producer: a_2,
        @Suppress("UNUSED_PARAMETER") tag1: Byte,
        @Suppress("UNUSED_PARAMETER") tag2: Short,
    ) : this(
        descriptor = "com.google.android.gms.maps.internal.IOnPoiClickListener",
        kind = 21,
        target = producer,
    )

    /**
     * Kind 10 forwards the Marker whose info window closed to the producer, not to a listener
     * method.
     */
    constructor(
        producer: a_2,
        @Suppress("UNUSED_PARAMETER") tag1: Byte,
        @Suppress("UNUSED_PARAMETER") tag2: Boolean,
    ) : this(
        descriptor = "com.google.android.gms.maps.internal.IOnInfoWindowCloseListener",
        kind = 10,
        target = producer,
    )

    /**
     * Kind 4 forwards a StreetViewPanoramaCamera.
     */
    constructor(producer: a_2, @Suppress("UNUSED_PARAMETER") tag1: Char) : this(
        descriptor = "com.google.android.gms.maps.internal.IOnStreetViewPanoramaCameraChangeListener",
        kind = 4,
        target = producer,
    )

    /**
     * Kind 22 forwards the int read from the parcel, wrapped or bare depending on the producer's
     * a.
     */
    constructor(
        producer: a_2,
        @Suppress("UNUSED_PARAMETER") tag1: Char,
        @Suppress("UNUSED_PARAMETER") tag2: Byte,
    ) : this(
        descriptor = "com.google.android.gms.maps.internal.IOnCameraMoveStartedListener",
        kind = 22,
        target = producer,
    )

    /**
     * Kind 24 sends either CameraMoveCanceledEvent or Unit, depending on the producer's a.
     */
    constructor(producer: a_2, @Suppress("UNUSED_PARAMETER") tag1: Char, @Suppress("UNUSED_PARAMETER") tag2: Char) : this(
        descriptor = "com.google.android.gms.maps.internal.IOnCameraMoveCanceledListener",
        kind = 24,
        target = producer,
    )

    /**
     * Kind 25 sends either CameraIdleEvent or Unit, depending on the producer's a.
     */
    constructor(producer: a_2, @Suppress("UNUSED_PARAMETER") tag1: Char, @Suppress("UNUSED_PARAMETER") tag2: Int) : this(
        descriptor = "com.google.android.gms.maps.internal.IOnCameraIdleListener",
        kind = 25,
        target = producer,
    )

    /**
     * Kind 26 has no case of its own in dispatchTransaction and is served by the else branch
     * there, which reads a LatLng.
     */
    constructor(producer: a_2, @Suppress("UNUSED_PARAMETER") tag1: Char, @Suppress("UNUSED_PARAMETER") tag2: Boolean) : this(
        descriptor = "com.google.android.gms.maps.internal.IOnMapClickListener",
        kind = 26,
        target = producer,
    )

    /**
     * Kind 5 forwards a StreetViewPanoramaOrientation.
     */
    constructor(producer: a_2, @Suppress("UNUSED_PARAMETER") tag1: Int) : this(
        descriptor = "com.google.android.gms.maps.internal.IOnStreetViewPanoramaClickListener",
        kind = 5,
        target = producer,
    )

    /**
     * Kind 6 reads a StreetViewPanoramaOrientation, the same type as kind 5.
     */
    constructor(producer: a_2, @Suppress("UNUSED_PARAMETER") tag1: Short) : this(
        descriptor = "com.google.android.gms.maps.internal.IOnStreetViewPanoramaLongClickListener",
        kind = 6,
        target = producer,
    )

    /**
     * Kind 15: code 1 signals a focused building, and code 2 carries an indoor building delegate
     * binder.
     */
    constructor(listener: `GoogleMapKt$indoorStateChangeEvents$1$1`) : this(
        descriptor = "com.google.android.gms.maps.internal.IOnIndoorStateChangeListener",
        kind = 15,
        target = listener
    )

    /**
     * Handles one transaction for this stub's kind. It returns true once the reply is written, or
     * false when the code is one the kind does not accept; every false return happens before
     * anything is written to reply. Each branch reads its arguments in the order the caller wrote
     * them.
     */
    override fun dispatchTransaction(code: Int, parcel: Parcel, reply: Parcel): Boolean {
        when (kind) {
            0 -> {
                // Only transaction code 1 is accepted. Rejecting other codes first leaves the
                // parcel unread.
                if (code != 1) return false

                // MarkerDelegateFactory turns the raw binder into the delegate that Marker wraps.
                val markerDelegate = MarkerDelegateFactory.asInterface(parcel.readStrongBinder())

                // Called once the last argument has been read and before the listener runs, as in
                // every branch that reads arguments.
                ParcelHelper.enforceNoDataAvail(parcel)

                val marker = Marker(markerDelegate)

                val returnValue =
                    (target as MarkerLongClickListener).onMarkerClick(marker)

                // The no-exception header must come before the result, because the caller reads
                // the header first. A listener returning true yields the int 1 after the header,
                // and false yields 0.
                reply.writeNoException()
                reply.writeInt(if (returnValue) 1 else 0)
            }

            1 -> {
                if (code != 1) return false

                // LatLng.CREATOR rebuilds the position written by the caller.
                val param1 = ParcelHelper.readParcelable(parcel, LatLng.CREATOR)

                ParcelHelper.enforceNoDataAvail(parcel)

                val producer = (target as a_2)

                // The result of trySend is not checked here, unlike kind 12, and the reply carries
                // no value.
                producer.b.trySend(param1)

                reply.writeNoException()
            }

            2 -> {
                // Cast once before the code switch. An unknown code returns false before any reply
                // is written.
                val callback = target as CancelableCallback

                when (code) {
                    1 -> {
                        callback.onFinish()
                    }

                    2 -> {
                        callback.onCancel()
                    }

                    else -> return false
                }

                // Reached only after code 1 or 2 has run its callback.
                reply.writeNoException()
            }

            3 -> {
                if (code != 1) return false

                // StreetViewPanoramaLocation.CREATOR rebuilds the location.
                val param1 = ParcelHelper.readParcelable(parcel, StreetViewPanoramaLocation.CREATOR)

                ParcelHelper.enforceNoDataAvail(parcel)

                val producer = (target as a_2)

                producer.b.trySend(param1)

                reply.writeNoException()
            }

            4 -> {
                if (code != 1) return false

                // StreetViewPanoramaCamera.CREATOR rebuilds the camera.
                val param1 = ParcelHelper.readParcelable(parcel, StreetViewPanoramaCamera.CREATOR)

                ParcelHelper.enforceNoDataAvail(parcel)

                val producer = (target as a_2)

                producer.b.trySend(param1)

                reply.writeNoException()
            }

            5 -> {
                if (code != 1) return false

                // StreetViewPanoramaOrientation.CREATOR rebuilds the orientation.
                val param1 = ParcelHelper.readParcelable(parcel, StreetViewPanoramaOrientation.CREATOR)

                ParcelHelper.enforceNoDataAvail(parcel)

                val producer = (target as a_2)

                producer.b.trySend(param1)

                reply.writeNoException()
            }

            6 -> {
                if (code != 1) return false

                // Reads the same parcelable type as kind 5.
                val param1 = ParcelHelper.readParcelable(parcel, StreetViewPanoramaOrientation.CREATOR)

                ParcelHelper.enforceNoDataAvail(parcel)

                val producer = (target as a_2)

                producer.b.trySend(param1)

                reply.writeNoException()
            }

            7 -> {
                val listener = target as MarkerDragListener

                // Each drag code reads exactly one marker binder and then checks that the parcel
                // is exhausted.
                when (code) {
                    1 -> {
                        val markerDelegate = MarkerDelegateFactory.asInterface(parcel.readStrongBinder())

                        ParcelHelper.enforceNoDataAvail(parcel)

                        listener.onMarkerDragStart(Marker(markerDelegate))
                    }

                    2 -> {
                        val markerDelegate = MarkerDelegateFactory.asInterface(parcel.readStrongBinder())

                        ParcelHelper.enforceNoDataAvail(parcel)

                        listener.onMarkerDrag(Marker(markerDelegate))
                    }

                    3 -> {
                        val markerDelegate = MarkerDelegateFactory.asInterface(parcel.readStrongBinder())

                        ParcelHelper.enforceNoDataAvail(parcel)

                        listener.onMarkerDragEnd(Marker(markerDelegate))
                    }

                    else -> return false
                }

                // Shared by all three drag codes, so it runs only after a known code has been
                // handled.
                reply.writeNoException()
            }

            8 -> {
                if (code != 1) return false

                // The marker binder is the only argument of this transaction.
                val markerDelegate = MarkerDelegateFactory.asInterface(parcel.readStrongBinder())

                ParcelHelper.enforceNoDataAvail(parcel)

                val marker = Marker(markerDelegate)

                (target as MarkerClickListener).onInfoWindowClick(marker)

                reply.writeNoException()
            }

            9 -> {
                if (code != 1) return false

                // The marker binder is the only argument of this transaction.
                val markerDelegate = MarkerDelegateFactory.asInterface(parcel.readStrongBinder())

                ParcelHelper.enforceNoDataAvail(parcel)

                val marker = Marker(markerDelegate)

                (target as InfoWindowListener).onInfoWindowLongClick(marker)

                reply.writeNoException()
            }

            10 -> {
                if (code != 1) return false

                val markerDelegate = MarkerDelegateFactory.asInterface(parcel.readStrongBinder())

                ParcelHelper.enforceNoDataAvail(parcel)

                // The marker itself is what is sent to b.
                val param1 = Marker(markerDelegate)

                val producer = (target as a_2)

                producer.b.trySend(param1)

                reply.writeNoException()
            }

            11 -> {
                // Unlike most kinds, this branch writes its reply inside each code case, because a
                // result must follow the header.
                val markerManager = target as MarkerManager

                when (code) {
                    1 -> {
                        val markerDelegate = MarkerDelegateFactory.asInterface(parcel.readStrongBinder())

                        ParcelHelper.enforceNoDataAvail(parcel)

                        val marker = Marker(markerDelegate)

                        val holder = markerManager.lookup[marker]
                        val returnValue = ObjectWrapper(null)

                        // The header comes first, then the parcelable result.
                        reply.writeNoException()
                        ParcelHelper.writeParcelable(reply, returnValue)
                    }

                    2 -> {
                        val markerDelegate = MarkerDelegateFactory.asInterface(parcel.readStrongBinder())

                        ParcelHelper.enforceNoDataAvail(parcel)

                        val marker = Marker(markerDelegate)

                        val holder = markerManager.lookup[marker]
                        val returnValue = ObjectWrapper(null)

                        // The header comes first, then the parcelable result.
                        reply.writeNoException()
                        ParcelHelper.writeParcelable(reply, returnValue)
                    }

                    else -> return false
                }
            }

            12 -> {
                if (code != 1) return false
                // Sends Unit to b. The reply is 1 when trySend reported success and 0 otherwise.
                // No arguments are read, so no enforceNoDataAvail call is needed.
                val returnValue = (target as a_2).b.trySend(Unit).isSuccess
                reply.writeNoException()
                reply.writeInt(if (returnValue) 1 else 0)
            }

            13 -> {
                if (code != 1) return false

                // Location.CREATOR rebuilds the reported location.
                val param1 = ParcelHelper.readParcelable(parcel, Location.CREATOR)

                ParcelHelper.enforceNoDataAvail(parcel)

                val producer = (target as a_2)

                producer.b.trySend(param1)

                reply.writeNoException()
            }

            14 -> {
                // This callback carries no arguments.
                if (code != 1) return false

                (target as `GoogleMapKt$awaitMapLoad$2$1`).onMapLoaded()
                reply.writeNoException()
            }

            15 -> {
                val listener = target as `GoogleMapKt$indoorStateChangeEvents$1$1`

                when (code) {
                    1 -> {
                        // Code 1 carries no arguments, so the listener is called directly.
                        listener.onIndoorBuildingFocused()
                    }

                    2 -> {
                        // A null binder gives a null delegate, which is passed straight to
                        // IndoorBuilding. queryLocalInterface returns a local delegate when the
                        // binder lives in this process; otherwise a proxy is built around the
                        // remote binder.
                        val indoorBuildingDelegate = parcel.readStrongBinder()?.let { binder ->
                            val iInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate")
                            iInterface as? IndoorBuildingDelegate
                                ?: IndoorBuildingDelegateProxy(binder, "com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate", 5)
                        }

                        ParcelHelper.enforceNoDataAvail(parcel)

                        listener.onIndoorLevelActivated(IndoorBuilding(indoorBuildingDelegate))
                    }

                    else -> return false
                }

                reply.writeNoException()
            }

            16 -> {
                if (code != 1) return false

                // Same pattern as for indoor buildings: a null binder gives null, a local
                // interface is reused, and otherwise a GroundOverlayDelegateProxy is built.
                val groundOverlayDelegate = parcel.readStrongBinder()?.let { binder ->
                    val iInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IGroundOverlayDelegate")
                    iInterface as? GroundOverlayDelegate
                        ?: GroundOverlayDelegateProxy(binder, "com.google.android.gms.maps.model.internal.IGroundOverlayDelegate", 5)
                }

                ParcelHelper.enforceNoDataAvail(parcel)

                val groundOverlay = GroundOverlay(groundOverlayDelegate)

                (target as GroundOverlayListener).onGroundOverlayClick(groundOverlay)

                reply.writeNoException()
            }

            17 -> {
                if (code != 1) return false

                // A null binder gives null, a local ICircleDelegate is reused, and otherwise a
                // CircleDelegateProxy wraps the binder.
                val circleDelegate = parcel.readStrongBinder()?.let { binder ->
                    val iInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ICircleDelegate")
                    iInterface as? CircleDelegate
                        ?: CircleDelegateProxy(binder, "com.google.android.gms.maps.model.internal.ICircleDelegate", 5)
                }

                ParcelHelper.enforceNoDataAvail(parcel)

                val param1 = Circle(circleDelegate)

                val producer = (target as a_2)

                producer.b.trySend(param1)

                reply.writeNoException()
            }

            18 -> {
                if (code != 1) return false

                // A null binder gives null, a local IPolygonDelegate is reused, and otherwise a
                // PolygonDelegateProxy wraps the binder.
                val polygonDelegate = parcel.readStrongBinder()?.let { binder ->
                    val iInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolygonDelegate")
                    iInterface as? PolygonDelegate
                        ?: PolygonDelegateProxy(binder, "com.google.android.gms.maps.model.internal.IPolygonDelegate", 5)
                }

                ParcelHelper.enforceNoDataAvail(parcel)

                val param1 = Polygon(polygonDelegate)

                (target as OnPolygonClickListener).onPolygonClick(param1)

                reply.writeNoException()
            }

            19 -> {
                if (code != 1) return false

                // A null binder gives null, a local IPolylineDelegate is reused, and otherwise a
                // PolylineDelegateProxy wraps the binder.
                val polylineDelegate = parcel.readStrongBinder()?.let { binder ->
                    val iInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate")
                    iInterface as? PolylineDelegate
                        ?: PolylineDelegateProxy(binder, "com.google.android.gms.maps.model.internal.IPolylineDelegate", 5)
                }

                ParcelHelper.enforceNoDataAvail(parcel)

                val polyline = Polyline(polylineDelegate)

                (target as OnPolylineClickListener).onPolylineClick(polyline)

                reply.writeNoException()
            }

            20 -> {
                val callback = target as `GoogleMapKt$awaitSnapshot$2$1`

                // Both codes end in onSnapshotReady. They differ only in how the Bitmap arrives.
                when (code) {
                    1 -> {
                        // Code 1 carries the Bitmap inline as a parcelable.
                        val param1 = ParcelHelper.readParcelable(parcel, Bitmap.CREATOR)

                        ParcelHelper.enforceNoDataAvail(parcel)

                        callback.onSnapshotReady(param1)
                    }

                    2 -> {
                        // Code 2 carries a binder, which ObjectWrapper turns back into the object
                        // it holds.
                        val wrapper = ObjectWrapper.asInterface(parcel.readStrongBinder())

                        ParcelHelper.enforceNoDataAvail(parcel)

                        // The unwrapped object is cast to Bitmap before it reaches the callback.
                        callback.onSnapshotReady(ObjectWrapper.unwrap(wrapper) as Bitmap)
                    }

                    else -> return false
                }

                reply.writeNoException()
            }

            21 -> {
                if (code != 1) return false

                // PointOfInterest.CREATOR rebuilds the tapped point of interest.
                val param1 = ParcelHelper.readParcelable(parcel, PointOfInterest.CREATOR)

                ParcelHelper.enforceNoDataAvail(parcel)

                val producer = (target as a_2)

                producer.b.trySend(param1)

                reply.writeNoException()
            }

            22 -> {
                if (code != 1) return false

                // The argument is a single int, read raw rather than as a parcelable.
                val param1 = parcel.readInt()

                ParcelHelper.enforceNoDataAvail(parcel)

                (target as a_2).b.trySend(
                    when (target.a) {
                        // When target.a is 3, the int is wrapped; for example, 1 becomes
                        // CameraMoveStartedEvent(1). Any other a sends the bare Int.
                        3 -> CameraMoveStartedEvent(param1)
                        else -> param1
                    }
                )

                reply.writeNoException()
            }

            23 -> {
                if (code != 1) return false

                (target as OnCameraMoveListener).onCameraMove()
                reply.writeNoException()
            }

            24 -> {
                if (code != 1) return false

                (target as a_2).b.trySend(
                    when (target.a) {
                        // When target.a is 1, the CameraMoveCanceledEvent object is sent; any
                        // other a sends Unit.
                        1 -> CameraMoveCanceledEvent
                        else -> Unit
                    }
                )

                reply.writeNoException()
            }

            25 -> {
                if (code != 1) return false

                (target as a_2).b.trySend(
                    when (target.a) {
                        // When target.a is 0, the CameraIdleEvent object is sent; any other a
                        // sends Unit.
                        0 -> CameraIdleEvent
                        else -> Unit
                    }
                )

                reply.writeNoException()
            }

            else -> {
                // Only kind 26 reaches this branch, since every other kind set by a constructor
                // has its own case. It reads a LatLng the same way kind 1 does.
                if (code != 1) return false

                val param1 = ParcelHelper.readParcelable(parcel, LatLng.CREATOR)

                ParcelHelper.enforceNoDataAvail(parcel)

                val producer = (target as a_2)

                producer.b.trySend(param1)

                reply.writeNoException()
            }
        }

        // Every accepted path reaches here only after writing its reply.
        return true
    }
}
