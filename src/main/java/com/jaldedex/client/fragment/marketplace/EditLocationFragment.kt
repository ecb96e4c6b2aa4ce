/*
 * Lets the user place a point and a search radius on a map, shown as a marker and a circle.
 * onCreateView sets up the toolbar, starts the MapView with the saved state and asks for the map;
 * mapReadyCallback stores and styles the map, then focusSavedLocation passes a stored location to
 * locationListener. The listener animates the camera around that point and, once the animation
 * finishes, adds or moves the marker and circle. These are held in markerRef and circleRef, which
 * the fragment shares with the listener and clears in onDestroyView. The slider and
 * setSuggestedRadius send the same path round again, and each lifecycle override passes its call
 * on to the MapView.
 */
package com.jaldedex.client.fragment.marketplace

import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.github.fennoza.android.util.getDimension
import com.github.fennoza.android.util.getDimensionPixelSize
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.getColor
import com.github.fennoza.android.util.navGraphViewModels
import com.github.fennoza.android.util.toBounds
import com.github.fennoza.android.util.toLocation
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.MarketplaceViewModel
import com.jaldedex.client.viewmodel.ProfileViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.google.android.material.slider.Slider
import kotlin.jvm.internal.Ref

class EditLocationFragment : ClientBaseFragment() {

    val profileViewModel: ProfileViewModel by navGraphViewModels(R.id.nav_graph)

    // Falls back to the main graph when the marketplace graph is not on the back stack
    val marketplaceViewModel: MarketplaceViewModel by navGraphViewModels(
        R.id.nav_graph_marketplace, R.id.nav_graph
    )

    val mainViewModel: MainViewModel by activityViewModels()

    val toolbarViewModel: ToolbarViewModel by viewModels()

    /**
     * Null until mapReadyCallback runs and again after onDestroyView; the listener checks it
     * before it does anything.
     */
    var map: GoogleMap? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        toolbarViewModel.run {
            title.value = resources.getString(R.string.label_find_sellers)
            imageStart.value = getDrawable(R.drawable.ic_back)
            handleStartOnClick.value = EditLocationClickListener.BackNavigation(this@EditLocationFragment)
        }

        // The MapView needs onCreate with the saved state before getMapAsync, and the lifecycle
        // overrides below pass on its remaining callbacks.
        return inflateBindingLayout(R.layout.fragment_marketplace_edit_location, container, false).apply {
            findViewById<MapView>(R.id.map).run {
                onCreate(savedInstanceState)
                getMapAsync(mapReadyCallback)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mapView?.onDestroy()
        map = null
        // Clearing the holders makes the next map add a new marker and circle instead of moving
        // objects that belonged to the destroyed map.
        markerRef.element = null
        circleRef.element = null
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    /**
     * The Ref holders let the listener and each camera callback it creates update the same marker
     * and circle the fragment owns.
     */
    class LocationListenerImpl(
        private val fragment: EditLocationFragment,
        private val marker: Ref.ObjectRef<Marker?>,
        private val circle: Ref.ObjectRef<Circle?>
    ) : LocationListener {

        override fun onLocationChanged(it: Location) {

            // Locations that arrive before the map is ready, or after the view is gone, are
            // dropped.
            if (fragment.map == null) return

            val lng = LatLng(it.latitude, it.longitude)
            // The bounds come from the point and the current radius, so the camera's framing
            // changes with the radius.
            val bounds = lng.toBounds(fragment.radius)
            val padding = fragment.getDimensionPixelSize(R.dimen.margin_x4).toInt()

            // The marker and circle are only touched once the animation finishes, in the callback.
            fragment.map!!.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding), OnLocationChangedCallback(marker, lng, circle, fragment))
        }

        class OnLocationChangedCallback(
            private val marker: Ref.ObjectRef<Marker?>,
            private val lng: LatLng,
            private val circle: Ref.ObjectRef<Circle?>,
            private val fragment: EditLocationFragment
        ) : GoogleMap.CancelableCallback {

            /**
             * If the animation is interrupted, the camera-move listener is removed, so the marker
             * and circle stay where they last were.
             */
            override fun onCancel() {
                fragment.map!!.setOnCameraMoveListener(null)
            }

            override fun onFinish() {

                // Only the first call adds a marker (element is null); later calls just move the
                // existing one to the new point.
                marker.element = marker.element?.apply {
                    position = lng
                } ?: fragment.map!!.addMarker(MarkerOptions().apply {
                    position(lng)
                    icon(BitmapDescriptorFactory.defaultMarker(0f))
                })

                // The radius is set again here so that a slider change resizes a circle that
                // already exists.
                circle.element = circle.element?.apply {
                    center = lng
                    radius = fragment.radius
                } ?: fragment.map!!.addCircle(CircleOptions().apply {
                    center(lng)
                    radius(fragment.radius)
                    strokeWidth(fragment.getDimension(R.dimen.border_width_xs))
                    fillColor(fragment.getColor(R.color.colorMapOverlay))
                    strokeColor(fragment.getColor(R.color.colorMapBorder))
                })

                // The earlier camera-move listener is cleared before the new one is set.
                fragment.map!!.setOnCameraMoveListener(null)
                // From now on the marker and circle follow the camera's target as the map is moved.
                fragment.map!!.setOnCameraMoveListener {
                    val target = fragment.map!!.cameraPosition.target
                    marker.element?.position = target
                    circle.element?.center = target
                }
            }
        }

        @Keep
        override fun onProviderDisabled(provider: String) {}

        @Keep
        override fun onProviderEnabled(provider: String) {}
    }

    val args: EditLocationFragmentArgs by navArgs()

    @JvmField
    val mapReadyCallback = OnMapReadyCallback {

        map = it
        // The map style comes from a raw resource and needs a context, so this runs while the
        // fragment is attached.
        map!!.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style))

        map!!.isBuildingsEnabled = true

        map!!.getUiSettings().run {
            setZoomControlsEnabled(false)
            setCompassEnabled(false)
            setMapToolbarEnabled(false)
        }

        // Runs after map is set, so the listener's null check passes.
        focusSavedLocation()
    }

    fun focusSavedLocation() {

        var location: Location? = null

        // savePreference picks the source: the profile's location in mainViewModel.me, or the
        // point held by marketplaceViewModel. If the chosen source has no value, nothing is drawn.
        if (args.savePreference) {
            mainViewModel.me.value?.latLng?.let {
                location = it.toLocation()
            }
        } else {
            marketplaceViewModel.latLng.value?.let {
                location = it.toLocation()
            }
        }

        location?.let {
            locationListener.onLocationChanged(it)
        }
    }

    /**
     * Found again from the current view on each access; with no view it is null and the lifecycle
     * calls do nothing.
     */
    val mapView: MapView?
        get() = view?.findViewById(R.id.map)

    private val markerRef = Ref.ObjectRef<Marker?>()
    private val circleRef = Ref.ObjectRef<Circle?>()

    /**
     * Lazy, so one listener serves the fragment, bound to the same two holders.
     */
    val locationListener: LocationListenerImpl by lazy {
       LocationListenerImpl(this, markerRef, circleRef)
    }

    /**
     * Example: with suggestedRadius false and customRadius 5000, radius is 5000.0. When
     * suggestedRadius is not true, customRadius must already hold a value.
     */
    val radius: Double
        get() = if (marketplaceViewModel.suggestedRadius.value == true) mainViewModel.defaultRadius
                else marketplaceViewModel.customRadius.value!!.toDouble()

    val handleSaveOnClick: View.OnClickListener = EditLocationClickListener.Confirmation(this)

    // The slider sets the custom radius (in metres); the circle follows it.
    val handleSliderOnChange = Slider.OnChangeListener { _, value, _ ->
        marketplaceViewModel.customRadius.value = value.toDouble()
        // The marker's position follows the camera once it has been placed, so a resize keeps the
        // point the user moved to instead of going back to the saved one.
        val target = markerRef.element?.position
        if (target == null) focusSavedLocation()
        else locationListener.onLocationChanged(Location("").apply {
            latitude = target.latitude
            longitude = target.longitude
        })
    }

    // After the profile's location is saved, the profile is read again and the screen closes.
    fun onSubmitProfileComplete(target: LatLng, nearby: String?) {
        mainViewModel.fetchMe()
        navigateUp()
    }

    fun setSuggestedRadius(value: Boolean) {

        // A missing value counts as false.
        val old = marketplaceViewModel.suggestedRadius.value == true

        marketplaceViewModel.suggestedRadius.value = value

        // The map is refocused only when the value actually changes; for example, setting true
        // while it is already true just stores it.
        if (old == value)
            return

        focusSavedLocation()
    }
}
