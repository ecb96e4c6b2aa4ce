/*
 * Shows marketplace search results and keeps them in step with filters held in shared view models:
 * brand, category and location in MainViewModel, and text, sorting, condition and price range in
 * MarketplaceViewModel. Refresh, load-more and resume all build the same fetchListings query from
 * those values. Picker clicks raise searchingListings before navigating, so the next onResume
 * repeats the search. Otherwise onResume clears every filter and refreshes, unless
 * skipResumeRefresh was set.
 */
package com.jaldedex.client.fragment.marketplace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.takeIfTruthy
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import app.databinding.SearchListingsBinding
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.MarketplaceViewModel
import com.jaldedex.common.retrofit.model.MarketplaceListing

class SearchListingsFragment : ClientBaseFragment() {
    val mainViewModel: MainViewModel by activityViewModels()
    val marketplaceViewModel: MarketplaceViewModel by navGraphViewModels(R.id.nav_graph)

    // True while any search filter differs from its default
    val filtering: LiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().apply {
            // No SavedStateHandle is passed, so the flag is never copied into saved state. The
            // value handed to reselect is ignored, and all four sources are re-read on every
            // change.
            val reselect = FilteringReselectAction(this, null, ::filtering.name, marketplaceViewModel)
            addSource(marketplaceViewModel.searchCondition) { reselect(it) }
            addSource(marketplaceViewModel.searchMin) { reselect(it) }
            addSource(marketplaceViewModel.searchMax) { reselect(it) }
            addSource(marketplaceViewModel.searchSorting) { reselect(it) }
        }
    }

    /**
     * Built once per view and dropped at that view's ON_DESTROY, so a recreated view gets a fresh
     * adapter tied to its own viewLifecycleOwner. Items are matched by longId.
     */
    val listingsAdapter: LiveListRecyclerViewAdapter<MarketplaceListing> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
            LiveListRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_marketplace_listing, marketplaceViewModel.listings, MarketplaceListing::longId)
    }
    val listingsOnLoadMore = ObservableBoolean(false)
    /**
     * The load-more flag is raised before fetching. It is cleared only when the read succeeds.
     */
    val listingsOnLoadMoreListener by lazy { Runnable { run {
            listingsOnLoadMore.set(true)
            // limit carries the current listing count only once it reaches 25: 10 listings give
            // null, 40 give 40. Price text that does not parse becomes null, and "10.50" is sent
            // as 10.5.
            marketplaceViewModel.fetchListings(
                search = marketplaceViewModel.search.value?.takeIfTruthy(),
                brandId = mainViewModel.selectedBrand.value?.id?.takeIfTruthy(),
                categoryId = mainViewModel.selectedCategory.value?.id?.takeIfTruthy(),
                sorting = marketplaceViewModel.searchSorting.value,
                condition = marketplaceViewModel.searchCondition.value,
                min = marketplaceViewModel.searchMin.value?.toBigDecimalOrNull()?.stripTrailingZeros(),
                max = marketplaceViewModel.searchMax.value?.toBigDecimalOrNull()?.stripTrailingZeros(),
                latLng = mainViewModel.me.value?.latLng ?: mainViewModel.defaultLatLng,
                limit = marketplaceViewModel.listings.value?.size?.takeIf { it >= 25 },
                callback = { listingsOnLoadMore.set(false) })
            }
        } }
    val listingsOnRefresh = ObservableBoolean(false)
    /**
     * Uses the same query as load-more.
     */
    val listingsOnRefreshListener by lazy { OnRefreshListener { run {
            // This uses the same raise-then-clear pattern as load-more, but drives the
            // swipe-refresh indicator. The keyboard search action and the reset path in onResume
            // also call it.
            listingsOnRefresh.set(true)
            marketplaceViewModel.fetchListings(
                search = marketplaceViewModel.search.value?.takeIfTruthy(),
                brandId = mainViewModel.selectedBrand.value?.id?.takeIfTruthy(),
                categoryId = mainViewModel.selectedCategory.value?.id?.takeIfTruthy(),
                sorting = marketplaceViewModel.searchSorting.value,
                condition = marketplaceViewModel.searchCondition.value,
                min = marketplaceViewModel.searchMin.value?.toBigDecimalOrNull()?.stripTrailingZeros(),
                max = marketplaceViewModel.searchMax.value?.toBigDecimalOrNull()?.stripTrailingZeros(),
                latLng = mainViewModel.me.value?.latLng ?: mainViewModel.defaultLatLng,
                limit = marketplaceViewModel.listings.value?.size?.takeIf { it >= 25 },
                callback = { run {
                    // The indicator stays up until fetchListings invokes this callback.
                    listingsOnRefresh.set(false)
                    } })
            } } }

    /**
     * Only the keyboard's search action starts a refresh. Any other action returns false, so
     * default handling still applies.
     */
    val handleInputOnEditorActionListener = TextView.OnEditorActionListener { _, actionId, _ ->
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return@OnEditorActionListener false

        listingsOnRefreshListener.onRefresh()
        true
    }

    val handleBrandsOnClick = View.OnClickListener {
        // The picker hands its choice back through the shared view models; the search goes
        // on with it when this screen resumes.
        marketplaceViewModel.searchingListings.value = true
        // The brand picker gets the selected category id, or 0 when none is selected.
        findNavController().navigate(SearchListingsFragmentDirections.actionMarketplaceSearchListingsFragmentToBrandsFragment(categoryId = mainViewModel.selectedCategory.value?.id ?: 0, filterMarketplace = true))
    }
    val handleCategoriesOnClick = View.OnClickListener {
        // Raising this flag makes the next onResume re-run the search with the picked category
        // instead of clearing filters.
        marketplaceViewModel.searchingListings.value = true
        findNavController().navigate(SearchListingsFragmentDirections.actionMarketplaceSearchListingsFragmentToCategoriesFragment(filterMarketplace = true))
    }
    private val extraClickListener = View.OnClickListener {
        // Filters chosen on the filters screen survive the return here because of this flag.
        marketplaceViewModel.searchingListings.value = true
        findNavController().navigate(SearchListingsFragmentDirections.actionMarketplaceSearchListingsFragmentToMarketplaceSearchFiltersFragment())
    }
    /**
     * This is held by the fragment, not the view, so the categories picker opens only on this
     * instance's first view creation.
     */
    var initialClickPending = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflateBindingLayout(R.layout.fragment_marketplace_search_listings, container, false)

    override fun onResume() {
        super.onResume()

        // Returning from a picker: search with the current filters, then scroll to the top on the
        // next frame via post. searchingListings is not lowered here.
        if (marketplaceViewModel.searchingListings.value == true) marketplaceViewModel.apply { fetchListings(
                search = search.value?.takeIfTruthy(),
                brandId = mainViewModel.selectedBrand.value?.id?.takeIfTruthy(),
                categoryId = mainViewModel.selectedCategory.value?.id?.takeIfTruthy(),
                sorting = searchSorting.value,
                condition = searchCondition.value,
                min = searchMin.value?.toBigDecimalOrNull()?.stripTrailingZeros(),
                max = searchMax.value?.toBigDecimalOrNull()?.stripTrailingZeros(),
                latLng = mainViewModel.me.value?.latLng ?: mainViewModel.defaultLatLng,
                limit = listings.value?.size?.takeIf { it >= 25 },
                callback = { (viewDataBinding as? SearchListingsBinding)?.recyclerView?.let { listings ->
                        listings.post { listings.smoothScrollToPosition(0) }
            } })
        } else if (skipResumeRefresh) skipResumeRefresh = false else marketplaceViewModel.apply {
            // Reset every search filter, then refresh the listings
            if (search.value != null) search.value = null
            // Each setter is guarded, so unchanged LiveData do not emit again and re-trigger
            // observers such as filtering.
            if (mainViewModel.selectedBrand.value != null) mainViewModel.selectedBrand.value = null
            if (mainViewModel.selectedCategory.value != null) mainViewModel.selectedCategory.value = null
            // Sorting goes back to DATE_DESC whether it was null or another value, which is the
            // state the filtering flag treats as inactive.
            with (searchSorting.value) { if (this == null) searchSorting.value = MarketplaceViewModel.SearchSorting.DATE_DESC else if (this != MarketplaceViewModel.SearchSorting.DATE_DESC) searchSorting.value = MarketplaceViewModel.SearchSorting.DATE_DESC }
            if (searchCondition.value != null) searchCondition.value = null
            if (searchMin.value != null) searchMin.value = null
            if (searchMax.value != null) searchMax.value = null

            // setValue applies at once, so this refresh reads the cleared filters.
            listingsOnRefreshListener.onRefresh()

    } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Opening categories raises searchingListings, so the resume after the picker closes runs
        // a search rather than a reset.
        if (initialClickPending) {
            handleCategoriesOnClick.onClick(view) // Open the categories modal on first display
            initialClickPending = false
    } }

    // When set, the next resume keeps the current search instead of resetting it
    var skipResumeRefresh = false
}
