package com.jaldedex.client.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.github.fennoza.android.lifecycle.copy
import com.github.fennoza.android.stripe.enums.StripeCurrency
import com.github.fennoza.android.util.getString
import com.google.android.gms.maps.model.LatLng
import com.jaldedex.client.R
import com.jaldedex.client.retrofit.ClientRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.enums.MarketplaceListingCondition
import com.jaldedex.common.retrofit.enums.RequestResult
import com.jaldedex.common.retrofit.model.AssetImage
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.MarketplaceListingImage
import com.jaldedex.common.retrofit.model.MarketplaceReview
import com.jaldedex.common.retrofit.model.Request
import com.jaldedex.common.retrofit.response.PaginatedResponse
import java.math.BigDecimal

class MarketplaceViewModel(state: SavedStateHandle) : ViewModel() {

    enum class SearchSorting { DATE_ASC, DATE_DESC, PRICE_ASC, PRICE_DESC }


    val errorLiveData = MutableLiveData<RetrofitResult.Error>()
    val loading = MutableLiveData(false)

    val listings = MutableLiveData<List<MarketplaceListing>>()
    val listingsPage = MutableLiveData<PaginatedResponse<*>?>()

    val requests = MutableLiveData<List<Request>>()
    val requestsPage = MutableLiveData<PaginatedResponse<*>?>()

    /**
     * Values read from SavedStateHandle survive process recreation under these keys.
     */
    val listing = state.getLiveData<MarketplaceListing>("listing")
    val review = MutableLiveData<MarketplaceReview>()

    val reviews = MutableLiveData<List<MarketplaceReview>>(emptyList())

    /**
     * This forwards errorLiveData, and further error sources can be added to the same mediator.
     */
    val errorsLiveData: LiveData<RetrofitResult.Error> =
        MediatorLiveData<RetrofitResult.Error>().apply {
            addSource(errorLiveData) { value = it }
        }
    val loadingLiveData: LiveData<Boolean> = loading
    val listingsLiveData: LiveData<List<MarketplaceListing>> = listings
    val listingsPageLiveData: LiveData<PaginatedResponse<*>?> = listingsPage

    val requestsLiveData: LiveData<List<Request>> = requests
    val requestsPageLiveData: LiveData<PaginatedResponse<*>?> = requestsPage

    val listingLiveData: LiveData<MarketplaceListing> = listing
    val reviewLiveData: LiveData<MarketplaceReview> = review
    val reviewsLiveData: LiveData<List<MarketplaceReview>> = reviews

    val sorting: SearchSorting = SearchSorting.DATE_DESC

    val searchingListings = state.getLiveData("searchingListings", false)
    val searchingRequests = state.getLiveData("searchingRequests", false)
    val listingSearch = state.getLiveData<String?>("listingSearch")
    /**
     * Without a saved value, listings sort by newest first.
     */
    val listingsSorting = state.getLiveData("listingsSearchSorting", sorting)
    val listingSearchCondition =
        state.getLiveData<MarketplaceListingCondition?>("listingSearchCondition")
    val listingSearchMin = state.getLiveData<String?>("listingSearchMin")
    val listingSearchMax = state.getLiveData<String?>("listingSearchMax")

    val suggestedRadius = state.getLiveData("suggestedRadius", true)
    val customRadius = state.getLiveData("customRadius", 100_000.0)

    val listingEditing = state.getLiveData("listingEditing", false)
    val listingRequest = state.getLiveData<Request?>("listingRequest")

    val listingImages = state.getLiveData("listingImages", emptyList<MarketplaceListingImage>())
    val listingTitle = state.getLiveData<String?>("listingTitle")
    val listingCurrency = state.getLiveData<StripeCurrency?>("listingCurrency")
    val listingPrice = state.getLiveData<String?>("listingPrice")
    val listingCondition =
        state.getLiveData<MarketplaceListingCondition?>("listingCondition")
    val listingSku = state.getLiveData<String?>("listingSku")
    val listingDescription = state.getLiveData<String?>("listingDescription")
    val listingLatLng = state.getLiveData<LatLng?>("listingLatLng")
    val listingUploadedPhotos =
        state.getLiveData("listingUploadedPhotos", emptyList<AssetImage>())


    fun clearRequests() {
        val empty = listOf<Request>()
        // The value is only set when it differs, which avoids notifying observers with an equal
        // empty list.
        if (requests.value != empty) requests.value = empty
        // The page info is reset to a fresh PaginatedResponse so paging starts over.
        requestsPage.value = PaginatedResponse()
    }


    /**
     * Each item is replaced by its copy() before function sees it, so function works on new
     * instances rather than the ones observers already hold. If listings is null, function is
     * never called and listings stays null.
     */
    fun copyListings(function: (List<MarketplaceListing>) -> Unit) {
        var newlist: List<MarketplaceListing>? = null
        listings.value?.mapTo(mutableListOf()) { it.copy()!! }?.also {
            newlist = it.toList()
            function(newlist!!)
        }

        // The list is assigned again so observers receive a new list instance holding the changes
        // made by function.
        listings.value = newlist
    }

    // region Marketplace Ads

    fun fetchListing(
        id: Int? = null,
        listingToSet: MarketplaceListing? = null,
        sid: String? = null,
        showLoading: Boolean = true,
        callback: (() -> Unit)? = null
    ) {
        // The callback can be reached twice, once for listingToSet and again when the fetch
        // succeeds. This flag makes sure it runs only once per call.
        var called = false
        val callOnce = {
            if (!called) {
                called = true
                callback?.invoke()
            }
        }
        // A listing passed in is shown at once, and the fetch that follows still refreshes it from
        // the server.
        listingToSet?.let {
            if (listing.value != it) listing.value = it
            callOnce()
        }
        // Loading is only written when it changes, so observers are not notified of repeated equal
        // values.
        if (loading.value != showLoading) loading.value = showLoading

        val onSuccess: (RetrofitResult<MarketplaceListing>) -> Unit = {
            if (loading.value != false) loading.value = false
            when (it) {
                is RetrofitResult.Success -> {
                    if (listing.value != it.data) listing.value = it.data
                    callOnce()
                }
                is RetrofitResult.Error -> errorLiveData.value = it
            }
        }
        // A non-blank sid takes priority over id. Without either, the id comes from the current
        // listing, and listing.value!! throws if no listing is set.
        if (!sid.isNullOrBlank())
            ClientRetrofitService.getMarketplaceAd(sid, onSuccess)
        else
            ClientRetrofitService.getMarketplaceAd(id ?: listing.value!!.id, onSuccess)
    }

    fun fetchListings(
        showLoading: Boolean = true,
        search: String? = null,
        minPrice: Int? = null,
        maxPrice: Int? = null,
        sortingOption: SearchSorting? = null,
        condition: MarketplaceListingCondition? = null,
        min: BigDecimal? = null,
        max: BigDecimal? = null,
        latLng: LatLng? = null,
        radius: Double? = null,
        page: Int? = null,
        callback: (() -> Unit)? = null
    ) {
        if (loading.value != showLoading) loading.value = showLoading

        // When sortingOption is null, both sort and orderBy stay null, so no ordering is sent and
        // the server decides.
        var sort: String? = null
        var orderBy: Int? = null
        sortingOption?.let {
            sort = when (it) {
                SearchSorting.DATE_ASC, SearchSorting.DATE_DESC -> "created_at"
                SearchSorting.PRICE_ASC, SearchSorting.PRICE_DESC -> "price_usd_for_sorting"
            }
            // A value of 1 means ascending and -1 means descending. For example, PRICE_DESC sends
            // sort "price_usd_for_sorting" with orderBy -1.
            orderBy = when (it) {
                SearchSorting.DATE_ASC, SearchSorting.PRICE_ASC -> 1
                SearchSorting.DATE_DESC, SearchSorting.PRICE_DESC -> -1
            }
        }

        ClientRetrofitService.getMarketplaceAds(
            null, search, minPrice, maxPrice, sort, orderBy, condition, min, max,
            latLng, radius, null, page
        ) {
            if (loading.value != false) loading.value = false
            when (it) {
                is RetrofitResult.Success -> {
                    // A first-page fetch replaces the whole list instead of appending to it.
                    listings.value = it.data.items
                    listingsPage.value = it.data.pageInfo()
                    callback?.invoke()
                }
                is RetrofitResult.Error -> errorLiveData.value = it
            }
        }
    }

    fun fetchListingsNext(
        showLoading: Boolean = true,
        search: String? = null,
        minPrice: Int? = null,
        maxPrice: Int? = null,
        sortingOption: SearchSorting? = null,
        condition: MarketplaceListingCondition? = null,
        min: BigDecimal? = null,
        max: BigDecimal? = null,
        latLng: LatLng? = null,
        radius: Double? = null,
        callback: (() -> Unit)? = null
    ) {
        if (loading.value != showLoading) loading.value = showLoading

        var sort: String? = null
        var orderBy: Int? = null
        sortingOption?.let {
            sort = when (it) {
                SearchSorting.DATE_ASC, SearchSorting.DATE_DESC -> "created_at"
                SearchSorting.PRICE_ASC, SearchSorting.PRICE_DESC -> "price_usd_for_sorting"
            }
            orderBy = when (it) {
                SearchSorting.DATE_ASC, SearchSorting.PRICE_ASC -> 1
                SearchSorting.DATE_DESC, SearchSorting.PRICE_DESC -> -1
            }
        }

        // The offset is the number of items already loaded. With 20 listings held, the next
        // request asks for items from offset 20 onward, so page stays null.
        ClientRetrofitService.getMarketplaceAds(
            null, search, minPrice, maxPrice, sort, orderBy, condition, min, max,
            latLng, radius,
            listings.value?.size,
            null
        ) {
            if (loading.value != false) loading.value = false
            when (it) {
                is RetrofitResult.Success -> {
                    // distinctBy keeps the first occurrence. An item returned again because
                    // results shifted on the server keeps its existing entry and position.
                    listings.value = (listings.value.orEmpty() + it.data.items)
                        .distinctBy { item -> item.id }
                    listingsPage.value = it.data.pageInfo()
                    callback?.invoke()
                }
                is RetrofitResult.Error -> errorLiveData.value = it
            }
        }
    }

    fun soldOutListing(callback: (() -> Unit)? = null) {
        if (loading.value != true) loading.value = true
        ClientRetrofitService.patchMarketplaceAdSold(listing.value!!.id) {
            if (loading.value != false) loading.value = false
            when (it) {
                is RetrofitResult.Success ->
                    if (it.data.success) callback?.invoke()
                    else errorLiveData.value = RetrofitResult.Error(
                        Exception(getString(R.string.err_patch_marketplace))
                    )
                is RetrofitResult.Error -> errorLiveData.value = it
            }
        }
    }

    fun toggleListingBookmark(listingToToggle: MarketplaceListing, callback: (() -> Unit)? = null) {
        if (loading.value != true) loading.value = true
        ClientRetrofitService.toggleBookmark(
            listingToToggle.id,
            listingToToggle.isBookmarked != true
        ) {
            if (loading.value != false) loading.value = false
            when (it) {
                is RetrofitResult.Success -> callback?.invoke()
                is RetrofitResult.Error -> errorLiveData.value = it
            }
        }
    }

    // endregion


    // region Requests

    fun fetchRequest(id: Int, request: Request?, callback: (() -> Unit)? = null) {
        var called = false
        val callOnce = {
            if (!called) {
                called = true
                callback?.invoke()
            }
        }
        // An id of 0 means there is no request to load. The callback runs without a network call,
        // and listingRequest is left unchanged.
        if (id == 0) {
            callOnce()
            return
        }

        if (loading.value != true) loading.value = true
        ClientRetrofitService.getRequest(id) {
            if (loading.value != false) loading.value = false
            when (it) {
                is RetrofitResult.Success -> {
                    listingRequest.value = it.data
                    callOnce()
                }
                is RetrofitResult.Error -> errorLiveData.value = it
            }
        }
    }

    fun fetchRequests(
        showLoading: Boolean = true,
        search: String? = null,
        offset: Int? = null,
        limit: Int? = null,
        listingId: Int? = null,
        callback: (() -> Unit)? = null
    ) {
        if (loading.value != showLoading) loading.value = showLoading
        ClientRetrofitService.getRequests(search, offset, limit, null, listingId) {
            if (loading.value != false) loading.value = false
            when (it) {
                is RetrofitResult.Success -> {
                    // Only authentic requests are listed
                    val authentic = it.data.items.filter { item -> item.result == RequestResult.AUTHENTIC }
                    if (requests.value != authentic) requests.value = authentic
                    val page = it.data.pageInfo()
                    if (requestsPage.value != page) requestsPage.value = page
                    callback?.invoke()
                }
                is RetrofitResult.Error -> errorLiveData.value = it
            }
        }
    }

    fun fetchRequestsNext(
        showLoading: Boolean = true,
        search: String? = null,
        offset: Int? = null,
        limit: Int? = null,
        callback: (() -> Unit)? = null
    ) {
        if (loading.value != showLoading) loading.value = showLoading
        ClientRetrofitService.getRequests(
            search,
            offset,
            limit,
            requests.value?.size,
            null
        ) {
            if (loading.value != false) loading.value = false
            when (it) {
                is RetrofitResult.Success -> {
                    // This assumes requests already holds a list, for example after clearRequests
                    // or fetchRequests, because the !! throws on null. Filtering runs after the
                    // merge, so only authentic requests remain.
                    val merged = (requests.value!! + it.data.items)
                        .distinctBy { item -> item.id }
                        .filter { item -> item.result == RequestResult.AUTHENTIC }
                    if (requests.value != merged) requests.value = merged
                    val page = it.data.pageInfo()
                    if (requestsPage.value != page) requestsPage.value = page
                }
                is RetrofitResult.Error -> errorLiveData.value = it
            }
            // Unlike fetchRequests, the callback here runs on both success and error.
            callback?.invoke()
        }
    }

    // endregion


    fun fetchSellerApplicationToken(showLoading: Boolean = true, callback: (String?) -> Unit) {
        if (loading.value != showLoading) loading.value = showLoading
        ClientRetrofitService.postSellerApplicationToken {
            if (loading.value != false) loading.value = false
            when (it) {
                is RetrofitResult.Success -> callback(it.data.token)
                is RetrofitResult.Error -> {
                    errorLiveData.value = it
                    callback(null)
                }
            }
        }
    }
}
