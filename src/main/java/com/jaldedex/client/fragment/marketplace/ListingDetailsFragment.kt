/*
 * Shows one marketplace listing: its photos in a snapping pager that opens a full-screen viewer,
 * its position on an embedded Google map with a marker and a nearby-area name, and action sheets
 * that differ for the seller and for other users. The derived values selling, images and location
 * reselect the listing live data of the marketplace view model, so they change whenever
 * fetchListing publishes a listing. onResume fetches the listing from the navigation arguments
 * and, once it arrives, replays the map-ready callback so a map that became ready earlier moves to
 * the listing. The MapView gets each fragment lifecycle call forwarded by hand, and onDestroyView
 * clears googleMap so no later update reaches the old map.
 */
package com.jaldedex.client.fragment.marketplace

import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.github.fennoza.android.lifecycle.addSource
import com.github.fennoza.android.lifecycle.observe
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getDimensionPixelSize
import com.github.fennoza.android.util.getNearby
import com.github.fennoza.android.util.takeIfTruthy
import com.github.fennoza.android.util.toBounds
import com.github.fennoza.android.util.toGeocoderAddress
import com.github.fennoza.android.util.toLocation
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.getTestLabSetting
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import app.callbacks.ViewerImageLoader
import com.jaldedex.client.R
import com.jaldedex.client.activity.MainActivity
import com.jaldedex.client.viewmodel.ChatViewModel
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.MarketplaceViewModel
import com.jaldedex.client.viewmodel.ProfileViewModel
import com.jaldedex.common.retrofit.model.MarketplaceListingImage
import com.stfalcon.imageviewer.StfalconImageViewer

/**
 * Supplies the two overridden view models and the sendOfferCallback that
 * WithOfferBottomSheetFragment requires.
 */
class ListingDetailsFragment : WithOfferBottomSheetFragment() {

    // region Variables
    val args by navArgs<ListingDetailsFragmentArgs>()

    /**
     * Activity-scoped, so it is shared with the other screens of the activity; it supplies userId
     * and defaultRadius here.
     */
    val mainViewModel by activityViewModels<MainViewModel>()

    val profileViewModel by navGraphViewModels<ProfileViewModel>(R.id.nav_graph)

    /**
     * Scoped to the marketplace navigation graph, so the listing it holds is shared with the other
     * screens of that graph and outlives this fragment.
     */
    override val marketplaceViewModel by navGraphViewModels<MarketplaceViewModel>(R.id.nav_graph_marketplace)

    /**
     * Fragment-scoped: each instance of this screen gets its own chat view model.
     */
    override val chatViewModel by viewModels<ChatViewModel>()

    // Whether the current user is the seller of the listing
    val selling: MediatorLiveData<Boolean> by lazy {
        // Recomputed on every listing emission by comparing sellerId with the current user's id
        // converted to Int.
        marketplaceViewModel.listing.reselect { listing -> listing.sellerId == mainViewModel.userId.toInt() }
    }
    // endregion

    // region Account
    val handleViewCertOnclick = ListingDetailsClickListener(this, 6)

    val handleProfileOnClick = ListingDetailsClickListener(this, 9)
    // endregion

    // region Image
    val images: MediatorLiveData<List<MarketplaceListingImage>> by lazy {
        // A listing whose images are null yields an empty list, so the adapter and the viewer
        // never receive null.
        marketplaceViewModel.listing.reselect { listing -> listing.images.orEmpty() }
    }

    /**
     * Reset when the view is destroyed, so a recreated view gets an adapter bound to its own
     * lifecycle owner rather than the old one.
     */
    val imagesAdapter: LiveListRecyclerViewAdapter<MarketplaceListingImage> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        // A tapped photo opens the listing's photos in the full-screen viewer at that photo
        // (ActionCallback's kind 19, run here).
        val placeholder = getDrawable(R.drawable.bg_ad_photo)
        // Items are identified by longId, so an updated list keeps the matching photo rows.
        LiveListRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_marketplace_listing_image, images, MarketplaceListingImage::longId,
            LiveListRecyclerViewAdapter.OnItemClickListener<MarketplaceListingImage> { image ->
                if (!getTestLabSetting(activity?.contentResolver)) {
                    // Nothing opens when getTestLabSetting returns true; otherwise the viewer gets
                    // the current list and starts at the tapped photo's index, e.g. tapping the
                    // third photo starts it at position 2.
                    StfalconImageViewer.Builder(requireContext(), images.value!!, ViewerImageLoader(14, this, placeholder))
                        .withStartPosition(images.value!!.indexOf(image))
                        .withHiddenStatusBar(false)
                        .show(true)
                }
            })
    }

    /**
     * Makes the photo list stop on one photo per swipe; it is rebuilt with the view so a fresh
     * helper serves the new list.
     */
    val imagesSnapHelper: PagerSnapHelper by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        PagerSnapHelper()
    }
    // endregion

    // region Location
    var googleMap: GoogleMap? = null

    // The ready map shows the listing's place (MapReadyHandler's kind 1, run here); a listing
    // without one leaves the map where it is.
    private val mapReadyCallback =
        OnMapReadyCallback { map ->
            googleMap = map
            // The listing's position goes through locationListener as if it were a location
            // update, so the marker and camera code exists only once.
            marketplaceViewModel.listing.value?.latLng?.toLocation()?.let(locationListener::onLocationChanged)
        }

    // Nearby area name of the listing's position
    val location: MutableLiveData<String?> by lazy {
        // A listing without latLng gives a null name; MediatorLiveData is a MutableLiveData, so
        // the declared type holds.
        marketplaceViewModel.listing.reselect { listing ->
            listing.latLng?.toGeocoderAddress()?.getNearby(mainViewModel.defaultRadius)
        }
    }

    /**
     * Lazy, so the marker variable captured here is shared by every update for as long as the
     * fragment lives.
     */
    private val locationListener by lazy {
        // Marker of the last reported position, replaced on each update
        var marker: Marker? = null

        object : LocationListener {

            override fun onLocationChanged(location: Location) {
                // Updates that arrive before the map is ready are dropped; the map-ready callback
                // replays the listing's position once the map exists.
                googleMap ?: return

                val latLng = LatLng(location.latitude, location.longitude)

                // Bounds around the point, sized by defaultRadius, which the camera then fits.
                val bounds = latLng.toBounds(mainViewModel.defaultRadius)

                val padding = getDimensionPixelSize(R.dimen.padding_default)

                // Removing the previous marker keeps a single marker on the map.
                marker?.remove()

                marker = googleMap!!.addMarker(MarkerOptions().apply {
                    position(latLng)

                    // Hue 0 is the red default marker.
                    icon(BitmapDescriptorFactory.defaultMarker(0f))
                })

                // Moves at once, with no animation, so the bounds fill the map inset by the
                // default padding.
                googleMap!!.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
            }

            @Keep
            override fun onProviderEnabled(provider: String) {
            }

            @Keep
            override fun onProviderDisabled(provider: String) {
            }

        }
    }
    // endregion

    // region Details
    val detailsOnRefresh = ObservableBoolean(false)

    /**
     * Pull-to-refresh refetches the listing and clears the refreshing flag in the completion
     * callback.
     */
    val detailsOnRefreshListener: SwipeRefreshLayout.OnRefreshListener by lazy {
        SwipeRefreshLayout.OnRefreshListener {
            // The trailing true is passed only here and never in the onResume fetch.
            marketplaceViewModel.fetchListing(args.listingId.takeIfTruthy(), args.listing, args.listingSid, true) {
                detailsOnRefresh.set(false)
            }
        }
    }

    /**
     * Built once, on first use, from the value selling has at that moment; a later change of
     * seller does not rebuild it, and a null value (listing not loaded) gives the other user's
     * sheet.
     */
    val actionsBottomSheet: MaterialDialog by lazy {
        // The seller's own listing: his actions on it, each of which closes this sheet.
        if (selling.value == true) MaterialDialog(requireContext())
            .listItems(items = listOf(getString(R.string.edit), getString(R.string.mark_sold), getString(R.string.cancel_listing), getString(R.string.delete))) { _, index, _ ->
                listOf(handleEditOnClick, handleSoldOnClick, handleCancelOnClick, handleDeleteOnClick)[index].onClick(view)
            }
        else MaterialDialog(requireContext())
            .listItems(items = listOf(getString(R.string.share), getString(R.string.report))) { _, index, _ ->
                when (index) {
                    // The index follows the item order: 0 is share and 1 is report.
                    0 -> handleShareOnClick.onClick(view)
                    1 -> handleReportOnClick.onClick(view)
                }
            }
    }

    /**
     * Carries only a title and no items.
     */
    val conditionsBottomSheet: MaterialDialog by lazy {
        MaterialDialog(requireContext())
            .title(R.string.condition)
    }

    val handleConditionOnClick = View.OnClickListener {
        // Each tap shows the same dialog instance.
        conditionsBottomSheet.show()
    }

    val handleBookmarkOnClick = ListingDetailsClickListener(this, 7)

    val handleReportOnClick = ListingDetailsClickListener(this, 13)

    val handleReviewsOnClick = ListingDetailsClickListener(this, 17)

    val handleShareOnClick = View.OnClickListener {
        // Before the listing loads, the tap does nothing.
        val listing = marketplaceViewModel.listing.value ?: return@OnClickListener
        // Only the listing title is shared, as plain text through a chooser that has no title.
        startActivity(
            Intent.createChooser(
                Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, listing.title),
                null
            )
        )
    }

    val handleChatsOnClick = ListingDetailsClickListener(this, 19)

    val handleAuthenticateOnClick = ListingDetailsClickListener(this, 10)

    val handleChatOnClick = ListingDetailsClickListener(this, 20)
    // endregion

    // region Offer
    override val sendOfferCallback = Runnable {
        // No offer is sent while the listing has not loaded. The listing's chat is opened (or
        // started) and the amount from the sheet is offered in it; an empty amount goes as 0, which
        // the server turns down with its message (as the chat screen's offer does).
        marketplaceViewModel.listing.value?.let {
            // The offer message is created only in fetchChat's callback, once the chat for this
            // listing exists.
            chatViewModel.fetchChat(listingId = it.id) {
                // Text that does not parse, such as "12,5", also gives null and is sent as zero;
                // "12.50" is sent as 12.50.
                chatViewModel.createChatMessageOfferMake(chatViewModel.offerAmount.value!!.toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO)
            }
        }
    }

    val handleOfferOnClick = ListingDetailsClickListener(this, 0)
    // endregion

    // region Selling
    val handleCancelOnClick = ListingDetailsClickListener(this, 1)

    val handleDeleteOnClick = ListingDetailsClickListener(this, 2)

    val handleEditOnClick = ListingDetailsClickListener(this, 3)

    val handleSoldOnClick = ListingDetailsClickListener(this, 4)

    /**
     * Lazy, so one dialog is reused; it offers delete and edit through the same handlers as the
     * seller sheet.
     */
    val followBottomSheet: MaterialDialog by lazy {
        MaterialDialog(requireContext())
            .title(R.string.advanced)
            .listItems(items = listOf(getString(R.string.delete), getString(R.string.edit))) { _, index, _ ->
                when (index) {
                    // Index 0 is delete and 1 is edit, matching the item order above.
                    0 -> handleDeleteOnClick.onClick(view)
                    1 -> handleEditOnClick.onClick(view)
                }
            }
    }

    val handleFollowOnClick = View.OnClickListener {
        followBottomSheet.show()
    }
    // endregion

    val mapView: MapView?
        get() = view?.findViewById(R.id.map)

    /**
     * The map is set up as soon as the layout inflates: onCreate must receive the saved state
     * before getMapAsync, whose callback sets googleMap later.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflateBindingLayout(R.layout.fragment_marketplace_listing_details, container, false).also {
        it!!.findViewById<MapView>(R.id.map).apply {
            onCreate(savedInstanceState)
            getMapAsync(mapReadyCallback)
        }
    }

    override fun onStart() {
        super.onStart()
        // MapView does not follow the fragment lifecycle by itself, so each fragment callback
        // below forwards to it.
        mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, so returning to this screen reloads the listing.
        marketplaceViewModel.fetchListing(args.listingId.takeIfTruthy(), args.listing, args.listingSid) {
            detailsOnRefresh.set(false)
            // A map that is already ready shows the fetched listing's place (ListingDetailsLambda's kind 9).
            googleMap?.let { mapReadyCallback.onMapReady(it) }
        }
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mapView?.onDestroy()
        // With googleMap cleared, locationListener returns early until the new view's map is
        // ready.
        googleMap = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map writes its state into the same bundle that onCreateView later gives to
        // MapView.onCreate.
        mapView?.onSaveInstanceState(outState)
    }

    @ExperimentalStdlibApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The shared loading flag is seeded with the or of both values
        listener!!.loading.addSource(marketplaceViewModel.loading, Boolean::or)
        // Errors from the listing fetches go to the activity's general API error handler.
        observe(marketplaceViewModel.error, (requireActivity() as MainActivity).handleApiGeneralError)

        // Chat loading joins the same shared flag, so chat and offer requests show in it too.
        listener!!.loading.addSource(chatViewModel.loading, Boolean::or)
        observe(chatViewModel.error, (requireActivity() as MainActivity).handleApiGeneralError)
    }
}
