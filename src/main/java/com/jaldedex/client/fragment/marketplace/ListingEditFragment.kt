/*
 * Runs the marketplace listing form, either for a new listing built from a checked request
 * (listingId 0) or for editing an existing listing. Form values live in the nav-graph-scoped
 * MarketplaceViewModel, and brand and category in the activity-scoped MainViewModel, so they
 * outlive this fragment's view while the user visits other screens. onViewCreated loads data once,
 * and the fetch callbacks fill the form and then set the editing flag. The embedded MapView gets
 * every lifecycle call forwarded by hand, and position changes flow through locationListener into
 * latLng, which also drives the place name.
 */
package com.jaldedex.client.fragment.marketplace

import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.list.customListAdapter
import com.afollestad.materialdialogs.list.listItems
import com.github.fennoza.android.lifecycle.addSource
import com.github.fennoza.android.lifecycle.observe
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getDimensionPixelSize
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.getNearby
import com.github.fennoza.android.util.takeIfTruthy
import com.github.fennoza.android.util.toGeocoderAddress
import com.github.fennoza.android.util.toLocation
import com.github.fennoza.android.util.getTestLabSetting
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.github.fennoza.android.view.ItemSnapHelper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.SphericalUtil
import app.callbacks.ViewerImageLoader
import com.jaldedex.client.R
import com.google.android.material.textfield.TextInputEditText
import com.jaldedex.client.activity.MainActivity
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.MarketplaceViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.enums.MarketplaceListingCondition
import com.jaldedex.common.retrofit.model.CurrencyRate
import com.jaldedex.common.retrofit.model.MarketplaceListingImage
import com.stfalcon.imageviewer.StfalconImageViewer
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.ExperimentalStdlibApi
import kotlin.math.sqrt

class ListingEditFragment : ClientBaseFragment(){
    /**
     * listingId selects the mode: 0 creates a listing from the request, and any other value loads
     * that listing for editing.
     */
    val args: ListingEditFragmentArgs by navArgs()
    val mainViewModel: MainViewModel by activityViewModels()
    val marketplaceViewModel: MarketplaceViewModel by navGraphViewModels(R.id.nav_graph_marketplace)
    val toolbarViewModel: ToolbarViewModel by viewModels()

    /**
     * Set only while a ready map belongs to the current view, and cleared in onDestroyView;
     * locationListener draws nothing while it is null.
     */
    var googleMap: GoogleMap? = null

    val imagesAdapter: LiveListRecyclerViewAdapter<MarketplaceListingImage> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        // A tapped photo opens the form's photos in the full-screen viewer at that photo
        // (ActionCallback's kind 20, run here).
        val placeholder = getDrawable(R.drawable.rc_placeholder)
        LiveListRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_marketplace_listing_image_grid, marketplaceViewModel.images,
            onItemClickListener = LiveListRecyclerViewAdapter.OnItemClickListener<MarketplaceListingImage> { image ->
                if (!getTestLabSetting(activity?.contentResolver)) {
                    // The viewer gets the whole current photo list, and indexOf finds where to
                    // start; it opens only when getTestLabSetting returns false for the activity's
                    // resolver.
                    StfalconImageViewer.Builder(requireContext(), marketplaceViewModel.images.value!!, ViewerImageLoader(15, this, placeholder))
                        .withStartPosition(marketplaceViewModel.images.value!!.indexOf(image))
                        .withHiddenStatusBar(false)
                        .show(true)
                }
            })
    }

    val imagesSnapHelper: ItemSnapHelper by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        ItemSnapHelper()
    }

    /**
     * The cross view's tag must hold the photo it removes. List minus drops the first equal
     * element and assigns a new list, so observers of images see the change.
     */
    val handleImageCrossOnClick = View.OnClickListener {
        marketplaceViewModel.images.value = marketplaceViewModel.images.value?.minus(it.tag as MarketplaceListingImage)
    }

    // Nearby place name of the selected position; where no name is found, an edited listing
    // keeps its own place name
    val location: MutableLiveData<String?> by lazy {
        // Recomputed whenever latLng changes; the fallback applies only when the loaded listing's
        // id matches the argument, so a listing left in the shared view model from another screen
        // cannot supply its place.
        marketplaceViewModel.latLng.reselect { latLng: LatLng? ->
            latLng?.toGeocoderAddress()?.getNearby(mainViewModel.defaultRadius)
                ?: marketplaceViewModel.listing.value?.takeIf { it.id == args.listingId }?.location
        }
    }

    /**
     * Brand and category both go through ListingEditClickListener, told apart by the number passed
     * in.
     */
    val handleBrandOnClick = View.OnClickListener {
        ListingEditClickListener(this, 0).onClick(it)
    }

    val handleCategoryOnClick = View.OnClickListener {
        ListingEditClickListener(this, 1).onClick(it)
    }

    private val conditionsBottomSheet by lazy {
        // The picked index maps straight onto MarketplaceListingCondition.values(), so
        // R.array.listing_conditions must list its entries in the same order as the enum
        // constants.
        MaterialDialog(requireContext(), BottomSheet()).listItems(R.array.listing_conditions) { _, index, _ ->
            marketplaceViewModel.condition.value = MarketplaceListingCondition.values()[index]
        }
    }

    val handleConditionsOnClick = View.OnClickListener {
        conditionsBottomSheet.show()
    }

    private val handleCurrencyItemOnClick = LiveListRecyclerViewAdapter.OnItemClickListener<CurrencyRate> {
        // The sheet closes once a rate is picked.
        marketplaceViewModel.currency.value = it.currency
        currenciesBottomSheet.dismiss()
    }

    /**
     * Rows are keyed by CurrencyRate::longId and follow mainViewModel.currencyRates, which the
     * fetch callbacks in onViewCreated refresh.
     */
    private val currenciesAdapter by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter(
            viewLifecycleOwner,
            R.layout.item_currency_rate,
            mainViewModel.currencyRates,
            CurrencyRate::longId,
            handleCurrencyItemOnClick
        )
    }

    val currenciesBottomSheet: MaterialDialog by lazy {
        MaterialDialog(requireContext(), BottomSheet()).customListAdapter(currenciesAdapter)
    }

    val handlePriceOnChange: WithOfferBottomSheetFragment.PriceInputWatcher by lazy {
        // The price field and the currency are read fresh on each use rather than captured once.
        WithOfferBottomSheetFragment.PriceInputWatcher(
            { requireView().findViewById<TextInputEditText>(R.id.et_price) },
            { marketplaceViewModel.currency.value }
        )
    }

    /**
     * A tap does nothing until the disclaimer is checked; only then is the listing handed to
     * ListingEditClickListener with kind 5.
     */
    val handleListOnClick = View.OnClickListener {
        if (disclaimerChecked.get() == true) {
            ListingEditClickListener(this, 5).onClick(it)
        }
    }

    val disclaimerChecked = ObservableField(false)

    /**
     * Each tap flips the flag; a null value counts as unchecked, so the first tap from null checks
     * it.
     */
    val handleDisclaimerOnClick = View.OnClickListener {
        disclaimerChecked.set(disclaimerChecked.get() != true)
    }

    /**
     * Each error message is cleared by an observer in onViewCreated as soon as its matching value
     * changes.
     */
    val titleError = ObservableField("")
    val currencyError = ObservableField("")
    val priceError = ObservableField("")
    val conditionError = ObservableField("")
    val categoryError = ObservableField("")
    val brandError = ObservableField("")

    // The ready map shows the form's place, or the default one (MapReadyHandler's last kind, run
    // here)
    private val mapCallback = OnMapReadyCallback {
        googleMap = it
        // Calling the listener also writes the shown position into latLng, so a form without a
        // place takes the default one.
        locationListener.onLocationChanged(marketplaceViewModel.latLng.value?.toLocation() ?: mainViewModel.defaultLatLng.toLocation())
    }

    private val locationListener by lazy {
        // Marker of the last place shown, replaced on each update
        var marker: Marker? = null

        object : LocationListener {
            override fun onLocationChanged(it: Location) {
                googleMap?.let { map ->
                    val latLng = LatLng(it.latitude, it.longitude)
                    marketplaceViewModel.latLng.let {
                        it.value = latLng
                    }
                    // Frames the default radius around the current position
                    val distance = mainViewModel.defaultRadius * sqrt(2.0)
                    LatLngBounds(
                        // Southwest
                        SphericalUtil.computeOffset(latLng, distance, 225.0),
                        // Northeast
                        SphericalUtil.computeOffset(latLng, distance, 45.0)
                    ).let {
                        val padding = getDimensionPixelSize(R.dimen.single_padding)
                        marker?.remove()
                        // Hue 0 gives the default marker in red, placed at the bounds' centre,
                        // which is the given position.
                        marker = map.addMarker(
                            MarkerOptions().apply {
                                icon(BitmapDescriptorFactory.defaultMarker(0f))
                                position(it.center)
                            }

                        )
                        // newLatLngBounds with padding fits the square into the map view; the map
                        // must already be laid out, which holds once getMapAsync has delivered it.
                        map.moveCamera(CameraUpdateFactory.newLatLngBounds(it, padding))
                    }
                }
            }

            @Keep
            override fun onProviderEnabled(provider: String) {
            }

            @Keep
            override fun onProviderDisabled(provider: String) {
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
            View {
        toolbarViewModel.apply {
            title.value = getString(R.string.transaction_title)
            imageStart.value = getDrawable(R.drawable.ic_legit_transaction)
            handleStartOnClick.value = View.OnClickListener { findNavController().navigateUp() }
            // The "2/3" end text is shown only when a new listing is being created.
            if (args.listingId == 0) {
                textEnd.value = "2/3"
            }
        }

        val view = inflateBindingLayout(R.layout.fragment_marketplace_listing_edit, container, false)
        (view.findViewById<MapView>(R.id.map)).run {
            // MapView needs onCreate with the saved state before getMapAsync. The later lifecycle
            // calls below are forwarded by hand for the same reason.
            onCreate(savedInstanceState)
            getMapAsync(mapCallback)
        }

        return view
    }

    /**
     * Brand and category are cleared when the fragment itself is destroyed, not just its view, so
     * a later form in the activity starts without them.
     */
    override fun onDestroy() {
        super.onDestroy()

        mainViewModel.run {
            selectedBrand.value = null
            selectedCategory.value = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The map is destroyed with the view, and the reference is dropped so pending callbacks
        // stop touching it.
        findMapView()?.onDestroy()
        googleMap = null
    }

    /**
     * Returns null when there is no view, so every forwarding call below is skipped then.
     */
    fun findMapView(): MapView? = view?.findViewById(R.id.map)

    override fun onResume() {
        super.onResume()
        findMapView()?.onResume()
    }

    override fun onPause() {
        super.onPause()
        findMapView()?.onPause()
    }

    override fun onStart() {
        super.onStart()
        findMapView()?.onStart()
    }

    override fun onStop() {
        super.onStop()
        findMapView()?.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findMapView()?.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        findMapView()?.onLowMemory()
    }

    @ExperimentalStdlibApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Feeds this screen's loading flag into the host's loading state, combined with logical
        // or.
        listener!!.loading.addSource(marketplaceViewModel.loading, Boolean::or)

        marketplaceViewModel.run {
            observe(error, (requireActivity() as MainActivity).handleApiGeneralError)
            observe(title) { titleError.set("") }
            observe(currency) { currencyError.set("") }
            observe(price) { priceError.set("") }
            observe(condition) { conditionError.set("") }
        }

        mainViewModel.run {
            observe(selectedCategory) { categoryError.set("") }
            observe(selectedBrand) { brandError.set("") }
        }

        // Once the form has been filled, a recreated view keeps the user's edits and does not
        // fetch again.
        if (marketplaceViewModel.editing.value == true) {
            return
        }

        // A missing or falsy requestId throws, since both modes need the request.
        val requestId = args.requestId.takeIfTruthy() ?: throw IllegalArgumentException()
        if (args.listingId == 0) {
            marketplaceViewModel.fetchRequest(requestId) {
                // Brand, category, photos and SKU come from the checked request; the seller fills
                // in the rest.
                marketplaceViewModel.request.value!!.let { request ->
                    mainViewModel.selectedBrand.value = request.brand
                    mainViewModel.selectedCategory.value = request.category
                    marketplaceViewModel.images.value = request.images?.map { MarketplaceListingImage(it) } ?: emptyList()
                    // Title, price, condition and description are reset to null so values left in
                    // the shared view model by an earlier form do not carry over.
                    marketplaceViewModel.title.value = null
                    // Currency falls back from the request's source currency, to the selected
                    // rate's currency, and then to the app default.
                    marketplaceViewModel.currency.value = request.sourceCurrency ?: mainViewModel.selectedCurrencyRate.value?.currency ?: mainViewModel.defaultCurrency
                    marketplaceViewModel.price.value = null
                    marketplaceViewModel.condition.value = null
                    marketplaceViewModel.sku.value = request.productSku
                    marketplaceViewModel.description.value = null
                    marketplaceViewModel.latLng.value = mainViewModel.me.value?.latLng
                    // A map that is already ready shows the new place (ListingEditSupplier's kind 4).
                    googleMap?.let { mapCallback.onMapReady(it) }
                    // Set last, after every field, so an early return in onViewCreated only ever
                    // sees a complete form.
                    marketplaceViewModel.editing.value = true
                }
                mainViewModel.fetchCurrencyRates()
            }
        } else {
            marketplaceViewModel.apply {
                // The request and the listing are fetched separately; the request supplies only
                // brand and category, and either callback may finish first.
                fetchRequest(requestId) {
                    mainViewModel.selectedBrand.value = request.value!!.brand
                    mainViewModel.selectedCategory.value = request.value!!.category
                }
                fetchListing(
                    listingId = args.listingId,
                    listingToSet = args.listing
                ) {
                    // The form shows the listing as it stands.
                    listing.value!!.let { listing ->
                        images.value = listing.images ?: emptyList()
                        title.value = listing.title
                        currency.value = listing.currency
                        // A zero price of any scale shows as "0", for example 0.00 → "0".
                        // Otherwise trailing zeros are dropped, as in 12.50 → "12.5", and
                        // toPlainString avoids exponent form, so 1200 stays "1200" rather than
                        // "1.2E+3".
                        price.value = listing.price.let { if (it.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else it.stripTrailingZeros() }.toPlainString()
                        condition.value = listing.condition
                        sku.value = listing.productSku
                        description.value = listing.description
                        latLng.value = listing.latLng
                        // A map that is already ready shows the listing's place (ListingEditSupplier's kind 6).
                        googleMap?.let { mapCallback.onMapReady(it) }
                        editing.value = true
                    }
                    // Rates are refreshed only after the form is filled, so the currency picker
                    // then lists current rates.
                    mainViewModel.fetchCurrencyRates()
                }
            }
        }
    }
}
