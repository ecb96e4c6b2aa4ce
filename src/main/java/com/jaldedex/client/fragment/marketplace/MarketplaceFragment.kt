/*
 * Hosts the marketplace screen and exposes, as public members, the view models, adapters, flags
 * and click handlers that the helper listeners read. Categories and location text are
 * MediatorLiveData fed by the reselect functions. On resume it fetches the marketplace home and
 * the user. It then requests one network location fix when the user has no saved position and
 * either the listings are empty or no listings position is known. A notification listener is added
 * in onViewCreated and removed in onDestroyView, and location updates are removed in onPause.
 */
package com.jaldedex.client.fragment.marketplace

import android.annotation.SuppressLint
import android.graphics.drawable.TransitionDrawable
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import com.github.fennoza.android.lifecycle.addSource
import com.github.fennoza.android.lifecycle.observe
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.push.Notification
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.google.android.gms.maps.model.LatLng
import com.jaldedex.client.R
import com.jaldedex.client.activity.MainActivity
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.MarketplaceViewModel
import com.jaldedex.client.viewmodel.ProfileViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.Category
import com.jaldedex.common.retrofit.model.MarketplaceListing
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as RefreshListener

class MarketplaceFragment : ClientBaseFragment() {

    /**
     * Scoped to the activity, so home data and the signed-in user outlive this fragment.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Scoped to the navigation graph, so listings and profile state survive moving between screens
     * of that graph.
     */
    val marketplaceViewModel: MarketplaceViewModel by navGraphViewModels(R.id.nav_graph)
    val profileViewModel: ProfileViewModel by navGraphViewModels(R.id.nav_graph)

    /**
     * Fragment-scoped toolbar state, filled in onCreateView and updated by the scroll listener.
     */
    val toolbarViewModel: ToolbarViewModel by viewModels()

    /**
     * A fragment-level lazy that is not tied to the view. A null handle means nothing is saved to
     * state.
     */
    val categories by lazy {
        MediatorLiveData<List<Category>>().apply {
            val reselect = CategoriesReselectFunction(this, null, "categories")
            addSource(mainViewModel.marketplaceHome) { reselect(it) }
        }
    }

    /**
     * Built with viewLifecycleOwner, so it may only be first read while a view exists; items are
     * keyed by longId.
     */
    val categoriesAdapter: LiveListRecyclerViewAdapter<Category> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_marketplace_category, categories, Category::longId)
    }

    val listingsAdapter: LiveListRecyclerViewAdapter<MarketplaceListing> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_marketplace_listing, marketplaceViewModel.listings, MarketplaceListing::longId)
    }

    val listingsOnLoadMore = ObservableBoolean(false)
    /**
     * Load-more fetches the home without refresh, whereas pull-to-refresh below passes true.
     */
    val listingsOnLoadMoreListener by lazy {
        Runnable { mainViewModel.fetchMarketplaceHome(false) }
    }

    val listingsOnRefresh = ObservableBoolean(false)
    val listingsOnRefreshListener by lazy {
        RefreshListener { mainViewModel.fetchMarketplaceHome(true) }
    }

    val fabCollapsed = ObservableBoolean(false)

    /**
     * Starts true because the list opens at its first row.
     */
    val headerShown = ObservableBoolean(true)

    /**
     * Must be a TransitionDrawable because the scroll listener starts and reverses its transition;
     * any other drawable type throws on first use.
     */
    val toolbarBackground by lazy {
        getDrawable(R.drawable.toolbar_background) as TransitionDrawable
    }

    val handleListingsOnScroll: RecyclerView.OnScrollListener by lazy {
        // The platform's short animation time serves as both the toolbar transition length and the
        // divider delay.
        ListingsScrollListener(this, resources.getInteger(android.R.integer.config_shortAnimTime))
    }

    /**
     * Only a view whose tag holds a MarketplaceListing toggles a bookmark; other tags are ignored.
     */
    private val handleBookmarkOnClick = View.OnClickListener { view ->
        (view.tag as? MarketplaceListing)?.let { marketplaceViewModel.toggleListingBookmark(it) }
    }

    val handleProfileOnClick = View.OnClickListener {
        findNavController().navigate(R.id.profileFragment)
    }

    val handleExploreOnClick = View.OnClickListener {
        findNavController().navigate(R.id.exploreFragment)
    }

    val handleLocationOnClick = View.OnClickListener {
        findNavController().navigate(R.id.marketplaceLocationFragment)
    }

    val handleApplyOnClick = View.OnClickListener {
        // Listings are emptied first, then the home is fetched with refresh set.
        marketplaceViewModel.emptyListings()
        mainViewModel.fetchMarketplaceHome(true)
    }

    val handleSellOnClick = View.OnClickListener {
        findNavController().navigate(R.id.selectBrandFragment)
    }

    /**
     * A received notification triggers a refreshing home fetch.
     */
    private val receiveListener = Notification.OnReceiveListener {
        mainViewModel.fetchMarketplaceHome(true)
    }

    private val locationListener by lazy {
        MarketplaceLocationListener(this)
    }

    /**
     * Written by the location listener; the mediator below turns each new position into address
     * text.
     */
    var listingsLatLng = MutableLiveData<LatLng>()
    val listingsLatLngLocation: MutableLiveData<String?> by lazy {
        MediatorLiveData<String?>().apply {
            // An empty key with a null handle means the text is never saved to state.
            val reselect = LatLngLocationReselectFunction(this, null, "", this@MarketplaceFragment)
            addSource(listingsLatLng) { reselect(it) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        toolbarViewModel.run {
            imageStart.value = getDrawable(R.drawable.ic_login_24px)
            // Forwards the toolbar's start click to the profile navigation handler.
            handleStartOnClick.value = View.OnClickListener { this@MarketplaceFragment.handleProfileOnClick.onClick(it) }

            // A signed-in user gets no start icon, and a null user shows the login icon.
            observe(mainViewModel.me) {
                imageStart.value = if (it == null) getDrawable(R.drawable.ic_login_24px) else null
            }
        }

        return inflateBindingLayout(R.layout.fragment_marketplace, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Pairs with the add in onViewCreated, so a recreated view does not register the listener
        // twice.
        getNotificationReceiveListeners()!!.remove(receiveListener)
    }

    override fun onPause() {
        // Stops any pending single location request so no fix arrives while paused.
        requireContext().getSystemService(LocationManager::class.java)?.removeUpdates(locationListener)

        super.onPause()
    }

    @SuppressLint("MissingPermission")
    override fun onResume() {
        super.onResume()

        // An empty or unloaded list forces a refresh. Example: returning with 20 listings loaded
        // passes false.
        val refresh = marketplaceViewModel.listings.value.isNullOrEmpty()
        mainViewModel.fetchMarketplaceHome(refresh)

        // Runs only from the fetchMe callback, after checking that the user has no stored
        // position.
        val requestLocation = {
            if (refresh || listingsLatLng.value == null) {
                requireContext().getSystemService(LocationManager::class.java)
                    ?.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, locationListener, null)
            }
        }
        mainViewModel.fetchMe(refresh) {
            if (mainViewModel.me.value?.latLng == null) {
                requestLocation()
            }
        }
    }

    @ExperimentalStdlibApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Marketplace loading is combined with OR into the listener's loading source, so it
        // reports loading while either is loading.
        listener!!.loading.addSource(marketplaceViewModel.loading, Boolean::or)

        observe(marketplaceViewModel.error, (requireActivity() as MainActivity).handleApiGeneralError)

        // A pending brand, category or search filter is cleared, and the listings are emptied. The
        // onResume that follows then sees an empty list and fetches with refresh.
        if (
            listOfNotNull(
                mainViewModel.selectedBrand.value,
                mainViewModel.selectedCategory.value,
                marketplaceViewModel.search.value
            ).isNotEmpty()
        ) {
            mainViewModel.selectedBrand.value = null
            mainViewModel.selectedCategory.value = null
            marketplaceViewModel.search.value = null

            marketplaceViewModel.emptyListings()
        }

        getNotificationReceiveListeners()!!.add(receiveListener)
    }
}
