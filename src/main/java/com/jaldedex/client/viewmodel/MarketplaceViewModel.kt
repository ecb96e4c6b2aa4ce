/*
 * Holds the marketplace screens' state (listings, service requests, reviews, the listing edit form
 * and search filters) and runs every server call through ClientRetrofitService. Each action sets
 * the shared loading flag and sends a request with a callback. When the response arrives, the
 * callback clears loading and either writes the result into a MutableLiveData or posts the
 * RetrofitResult.Error to error, which errorsLiveData forwards. Form and search values are kept in
 * SavedStateHandle, so they survive recreation of the view model. Paging works in pairs: a plain
 * fetch replaces a list and its Next variant appends to it. Most listing actions read
 * listing.value!!, so a listing must be loaded or restored before they are called.
 */
package com.jaldedex.client.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.github.fennoza.android.stripe.enums.StripeCurrency
import com.github.fennoza.android.util.s
import com.google.android.gms.maps.model.LatLng
import com.jaldedex.client.R
import com.jaldedex.client.retrofit.ClientRetrofitService
import com.jaldedex.client.retrofit.request.PatchMarketplaceListing
import com.jaldedex.client.retrofit.request.PostMarketplaceListing
import com.jaldedex.client.retrofit.request.PostMarketplaceListingImage
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.enums.MarketplaceListingCondition
import com.jaldedex.common.retrofit.enums.MarketplaceListingDealOption
import com.jaldedex.common.retrofit.enums.RequestResult
import com.jaldedex.common.retrofit.model.AssetImage
import com.jaldedex.common.retrofit.model.Brand
import com.jaldedex.common.retrofit.model.Category
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.MarketplaceListingImage
import com.jaldedex.common.retrofit.model.MarketplaceReview
import com.jaldedex.common.retrofit.model.Request
import com.jaldedex.common.retrofit.response.PaginatedResponse
import java.math.BigDecimal

/**
 * The SavedStateHandle is passed in from outside; every state.getLiveData key below names one
 * persisted value. The listing and form fields share one handle, so two fields given the same key
 * would overwrite each other.
 */
class MarketplaceViewModel(state: SavedStateHandle) : ViewModel() {

    /**
     * Each value maps to a server sort field (created_at or price_usd_for_sorting) and a direction
     * (1 ascending, -1 descending) inside fetchListings and fetchListingsNext.
     */
    enum class SearchSorting { DATE_ASC, DATE_DESC, PRICE_ASC, PRICE_DESC }


    /**
     * Every failed call posts here, including soldOutListing's success-false case; observers
     * should watch errorsLiveData instead.
     */
    val error = MutableLiveData<RetrofitResult.Error>()
    /**
     * One flag shared by every call in this class, set at the start of a request and set false in
     * each response callback.
     */
    val loading = MutableLiveData(false)

    val listings = MutableLiveData<List<MarketplaceListing>>()
    /**
     * Holds the last page response, not an accumulation; fetchListingsNext overwrites it with the
     * newest page while listings keeps growing.
     */
    val listingsPaginatedResponse = MutableLiveData<PaginatedResponse<MarketplaceListing>?>()

    val requests = MutableLiveData<List<Request>>()
    /**
     * Like listingsPaginatedResponse, this holds only the latest page; emptyRequests resets it to
     * an empty PaginatedResponse.
     */
    val requestsPaginatedResponse = MutableLiveData<PaginatedResponse<Request>?>()

    // Number of requests the server has returned so far, before filtering
    private var requestsServerCount: Int? = null

    /**
     * Backed by the "listing" key, so the selected listing is restored with the saved state;
     * soldOutListing, updateListing and the other listing actions dereference it with !!.
     */
    val listing = state.getLiveData<MarketplaceListing>("listing")
    val review = MutableLiveData<MarketplaceReview>()

    val reviews = MutableLiveData<List<MarketplaceReview>>(emptyList())

    /**
     * This forwards error, and further error sources can be added to the same mediator.
     */
    val errorsLiveData: LiveData<RetrofitResult.Error> =
        MediatorLiveData<RetrofitResult.Error>().apply {
            // Copies each error into the mediator, so errorsLiveData emits whenever error is set.
            addSource(error) { value = it }
        }
    /**
     * The LiveData views below are the same objects as the mutable fields, exposed with a
     * read-only type.
     */
    val loadingLiveData: LiveData<Boolean> = loading
    val listingsLiveData: LiveData<List<MarketplaceListing>> = listings
    val listingsPaginatedResponseLiveData: LiveData<PaginatedResponse<MarketplaceListing>?> = listingsPaginatedResponse

    val requestsLiveData: LiveData<List<Request>> = requests
    val requestsPaginatedResponseLiveData: LiveData<PaginatedResponse<Request>?> = requestsPaginatedResponse

    val listingLiveData: LiveData<MarketplaceListing> = listing
    val reviewLiveData: LiveData<MarketplaceReview> = review
    val reviewsLiveData: LiveData<List<MarketplaceReview>> = reviews

    /**
     * DATE_DESC lists the newest first, because fetchListings sends created_at with orderBy -1.
     */
    val defaultSearchSorting: SearchSorting = SearchSorting.DATE_DESC

    val searchingListings = state.getLiveData("searchingListings", false)
    val searchingRequests = state.getLiveData("searchingRequests", false)
    val search = state.getLiveData<String?>("listingSearch")
    val searchSorting = state.getLiveData("listingsSearchSorting", defaultSearchSorting)
    val searchCondition =
        state.getLiveData<MarketplaceListingCondition?>("searchCondition")
    val searchMin = state.getLiveData<String?>("searchMin")
    val searchMax = state.getLiveData<String?>("searchMax")

    val suggestedRadius = state.getLiveData("suggestedRadius", true)
    /**
     * Starts as the stored default until something writes to customRadius; suggestedRadius is a
     * separate flag kept beside it.
     */
    val customRadius = state.getLiveData("customRadius", 100_000.0)

    val editing = state.getLiveData("listingEditing", false)
    val request = state.getLiveData<Request?>("listingRequest")

    /**
     * Holds the form's images; createListing maps each one to a PostMarketplaceListingImage, while
     * updateListing sends the list as it is.
     */
    val images = state.getLiveData("listingImages", emptyList<MarketplaceListingImage>())
    val title = state.getLiveData<String?>("listingTitle")
    val currency = state.getLiveData<StripeCurrency?>("listingCurrency")
    val price = state.getLiveData<String?>("listingPrice")
    val condition =
        state.getLiveData<MarketplaceListingCondition?>("listingCondition")
    val sku = state.getLiveData<String?>("listingSku")
    val description = state.getLiveData<String?>("listingDescription")
    val latLng = state.getLiveData<LatLng?>("listingLatLng")
    val listingUploadedPhotos =
        state.getLiveData("listingUploadedPhotos", emptyList<AssetImage>())
    val reviewPhotos = state.getLiveData("reviewPhotos", emptyList<AssetImage>())


    /**
     * Resets request paging so that the next fetchRequestsNext starts at offset 0 and its
     * requests.value!! does not throw. The equality check skips a redundant emission when the list
     * is already empty.
     */
    fun emptyRequests() {
        val empty = listOf<Request>()
        if (requests.value != empty) requests.value = empty
        requestsPaginatedResponse.value = PaginatedResponse()
        requestsServerCount = 0
    }


    /**
     * Copies each listing with copy()!!, passes the copied list to function so it can change the
     * copies, then publishes the copies as listings. The function's return value is ignored. When
     * listings has no value, function is not called and listings is set to null.
     */
    fun setListings(function: (List<MarketplaceListing>) -> Any?) {
        var newlist: List<MarketplaceListing>? = null
        listings.value?.mapTo(mutableListOf()) { it.copy()!! }?.also {
            newlist = it.toList()
            function(newlist!!)
        }

        listings.value = newlist
    }

    // region Marketplace Ads

    fun fetchListing(
        listingId: Int? = null,
        listingToSet: MarketplaceListing? = null,
        sid: String? = null,
        showLoading: Boolean = true,
        callback: (() -> Unit)? = null
    ) {
        // With listingToSet and a successful fetch, callback could run twice; called makes sure it
        // runs only once, on whichever comes first.
        var called = false
        val callOnce = {
            if (!called) {
                called = true
                callback?.invoke()
            }
        }
        // A listing passed in is shown at once and the callback fires before the network reply.
        // The fetch still runs and may replace it with fresher data.
        listingToSet?.let {
            if (listing.value != it) listing.value = it
            callOnce()
        }
        // The "!=" guard, used throughout, avoids sending an unchanged value to observers again.
        if (loading.value != showLoading) loading.value = showLoading

        val onSuccess: (RetrofitResult<MarketplaceListing>) -> Unit = {
            if (loading.value != false) loading.value = false
            when (it) {
                is RetrofitResult.Success -> {
                    if (listing.value != it.data) listing.value = it.data
                    callOnce()
                }
                is RetrofitResult.Error -> error.value = it
            }
        }
        // A non-blank sid takes priority over any id. Without a sid, listingId is used, falling
        // back to the current listing's id, which throws if no listing is loaded.
        if (!sid.isNullOrBlank())
            ClientRetrofitService.getMarketplaceAd(sid, onSuccess)
        else
            ClientRetrofitService.getMarketplaceAd(listingId ?: listing.value!!.id, onSuccess)
    }

    /**
     * Loads the first page of listings and replaces any previous list, whereas fetchListingsNext
     * appends to it.
     */
    fun fetchListings(
        showLoading: Boolean = true,
        search: String? = null,
        brandId: Int? = null,
        categoryId: Int? = null,
        sorting: SearchSorting? = null,
        condition: MarketplaceListingCondition? = null,
        min: BigDecimal? = null,
        max: BigDecimal? = null,
        latLng: LatLng? = null,
        radius: Double? = null,
        limit: Int? = null,
        callback: (() -> Unit)? = null
    ) {
        if (loading.value != showLoading) loading.value = showLoading

        // When sorting is null, both sort and orderBy stay null, so no ordering is sent and
        // the server decides.
        var sort: String? = null
        var orderBy: Int? = null
        // Example: PRICE_DESC gives sort "price_usd_for_sorting" and orderBy -1; DATE_ASC gives
        // "created_at" and 1.
        sorting?.let {
            sort = when (it) {
                SearchSorting.DATE_ASC, SearchSorting.DATE_DESC -> "created_at"
                SearchSorting.PRICE_ASC, SearchSorting.PRICE_DESC -> "price_usd_for_sorting"
            }
            orderBy = when (it) {
                SearchSorting.DATE_ASC, SearchSorting.PRICE_ASC -> 1
                SearchSorting.DATE_DESC, SearchSorting.PRICE_DESC -> -1
            }
        }

        // The offset argument is null here, so the server returns a first page; limit is passed
        // through and may be null as well.
        ClientRetrofitService.getMarketplaceAds(
            null, search, brandId, categoryId, sort, orderBy, condition, min, max,
            latLng, radius, null, limit
        ) {
            if (loading.value != false) loading.value = false
            when (it) {
                is RetrofitResult.Success -> {
                    // A success replaces the whole list, so any earlier pages loaded through
                    // fetchListingsNext are dropped.
                    listings.value = it.data.data
                    listingsPaginatedResponse.value = it.data
                    callback?.invoke()
                }
                is RetrofitResult.Error -> error.value = it
            }
        }
    }

    /**
     * Takes the same filters as fetchListings minus limit. Callers must pass the same values, or
     * the appended page comes from a different query.
     */
    fun fetchListingsNext(
        showLoading: Boolean = true,
        search: String? = null,
        brandId: Int? = null,
        categoryId: Int? = null,
        sorting: SearchSorting? = null,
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
        sorting?.let {
            sort = when (it) {
                SearchSorting.DATE_ASC, SearchSorting.DATE_DESC -> "created_at"
                SearchSorting.PRICE_ASC, SearchSorting.PRICE_DESC -> "price_usd_for_sorting"
            }
            orderBy = when (it) {
                SearchSorting.DATE_ASC, SearchSorting.PRICE_ASC -> 1
                SearchSorting.DATE_DESC, SearchSorting.PRICE_DESC -> -1
            }
        }

        // The offset is the number of listings already held, for example 20 after one page of 20.
        // A null list sends a null offset.
        ClientRetrofitService.getMarketplaceAds(
            null, search, brandId, categoryId, sort, orderBy, condition, min, max,
            latLng, radius,
            listings.value?.size,
            null
        ) {
            if (loading.value != false) loading.value = false
            when (it) {
                is RetrofitResult.Success -> {
                    // distinctBy keeps the first copy of each id, so an item already in the list
                    // keeps its old data and place when a shifted page sends it again.
                    listings.value = (listings.value.orEmpty() + it.data.data)
                        .distinctBy { item -> item.id }
                    listingsPaginatedResponse.value = it.data
                    callback?.invoke()
                }
                is RetrofitResult.Error -> error.value = it
            }
        }
    }

    /**
     * The listing is not updated locally after it is marked sold; the caller gets the callback and
     * must refetch if it needs the new state.
     */
    fun soldOutListing(callback: (() -> Unit)? = null) {
        if (loading.value != true) loading.value = true
        ClientRetrofitService.patchMarketplaceAdSold(listing.value!!.id) {
            if (loading.value != false) loading.value = false
            // A response whose success flag is false is turned into an Error, so observers see it
            // the same way as a failed request.
            when (it) {
                is RetrofitResult.Success ->
                    if (it.data.success) callback?.invoke()
                    else error.value = RetrofitResult.Error(
                        Exception(s(R.string.err_patch_marketplace))
                    )
                is RetrofitResult.Error -> error.value = it
            }
        }
    }

    /**
     * Sends the opposite of the current bookmark; a null bookmarked counts as not bookmarked, so
     * true is sent. The passed listing is not changed locally.
     */
    fun toggleListingBookmark(listingToToggle: MarketplaceListing, callback: (() -> Any?)? = null) {
        if (loading.value != true) loading.value = true
        ClientRetrofitService.postMarketplaceAdsBookmark(
            listingToToggle.id,
            listingToToggle.bookmarked != true
        ) {
            if (loading.value != false) loading.value = false
            when (it) {
                is RetrofitResult.Success -> callback?.invoke()
                is RetrofitResult.Error -> error.value = it
            }
        }
    }

    // endregion


    // region Requests

    fun fetchRequest(id: Int, request: Request? = null, callback: (() -> Unit)? = null) {
        // Callback runs at most once, either for the id-0 shortcut or after a successful fetch; it
        // does not run when the fetch fails.
        var called = false
        val callOnce = {
            if (!called) {
                called = true
                callback?.invoke()
            }
        }
        // An id of 0 skips the network and leaves request unchanged, only invoking the callback.
        if (id == 0) {
            callOnce()
            return
        }

        if (loading.value != true) loading.value = true
        ClientRetrofitService.getServiceRequest(id) {
            if (loading.value != false) loading.value = false
            when (it) {
                is RetrofitResult.Success -> {
                    // The qualifier is needed because the parameter named request shadows this
                    // property.
                    this@MarketplaceViewModel.request.value = it.data
                    callOnce()
                }
                is RetrofitResult.Error -> error.value = it
            }
        }
    }

    /**
     * Loads the first page of service requests and keeps only those with an AUTHENTIC result.
     */
    fun fetchRequests(
        showLoading: Boolean = true,
        search: String? = null,
        brandId: Int? = null,
        categoryId: Int? = null,
        limit: Int? = null,
        callback: (() -> Unit)? = null
    ) {
        if (loading.value != showLoading) loading.value = showLoading
        ClientRetrofitService.getServiceRequestsMarketplace(search, brandId, categoryId, null, limit) {
            if (loading.value != false) loading.value = false
            when (it) {
                is RetrofitResult.Success -> {
                    // Only authentic requests are listed
                    requestsServerCount = it.data?.data.orEmpty().size
                    val authentic = it.data?.data.orEmpty().filter { item -> item.result == RequestResult.AUTHENTIC }
                    if (requests.value != authentic) requests.value = authentic
                    val page = it.data
                    if (requestsPaginatedResponse.value != page) requestsPaginatedResponse.value = page
                    callback?.invoke()
                }
                is RetrofitResult.Error -> error.value = it
            }
        }
    }

    /**
     * Requires requests to hold a list, from fetchRequests or emptyRequests, because of
     * requests.value!! below.
     */
    fun fetchRequestsNext(
        showLoading: Boolean = true,
        search: String? = null,
        brandId: Int? = null,
        categoryId: Int? = null,
        callback: (() -> Unit)? = null
    ) {
        if (loading.value != showLoading) loading.value = showLoading
        // The offset is requestsServerCount; it is null if neither fetchRequests nor emptyRequests
        // has run yet.
        ClientRetrofitService.getServiceRequestsMarketplace(
            search,
            brandId,
            categoryId,
            requestsServerCount,
            null
        ) {
            if (loading.value != false) loading.value = false
            when (it) {
                is RetrofitResult.Success -> {
                    // Example: a count of 20 and a page of 20 gives an offset of 40 for the
                    // following call, however many of them pass the filter.
                    requestsServerCount = (requestsServerCount ?: 0) + it.data?.data.orEmpty().size
                    // The merge removes duplicates by id, keeping the earlier copy, then filters
                    // to AUTHENTIC again.
                    val merged = (requests.value!! + it.data?.data.orEmpty())
                        .distinctBy { item -> item.id }
                        .filter { item -> item.result == RequestResult.AUTHENTIC }
                    if (requests.value != merged) requests.value = merged
                    val page = it.data
                    if (requestsPaginatedResponse.value != page) requestsPaginatedResponse.value = page
                }
                is RetrofitResult.Error -> error.value = it
            }
            // Unlike fetchRequests, the callback runs after both success and error.
            callback?.invoke()
        }
    }

    // endregion


    fun fetchSellerApplicationToken(showLoading: Boolean = true, callback: (String?) -> Unit) {
        if (loading.value != showLoading) loading.value = showLoading
        ClientRetrofitService.postSellerApplicationToken {
            if (loading.value != false) loading.value = false
            when (it) {
                is RetrofitResult.Success -> callback(it.data.utilityToken)
                is RetrofitResult.Error -> {
                    error.value = it
                    callback(null)
                }
            }
        }
    }

    fun emptyListings() {
        // isEmpty() != true is also true when the value is null, so a missing list becomes an
        // empty one.
        if (listings.value?.isEmpty() != true) listings.value = emptyList()
        listingsPaginatedResponse.value = PaginatedResponse()
    }

    /**
     * Reads title, condition, currency and price from the form with !!, so all four must be set
     * first. The deal option is always MAIL, and the response is handled by CreateListingCallback,
     * which receives this view model.
     */
    fun createListing(category: Category, brand: Brand, location: String?, exchangeRate: BigDecimal, callback: (MarketplaceListing) -> Any?) {
        if (loading.value != true) loading.value = true
        ClientRetrofitService.postMarketplaceAd(PostMarketplaceListing(category.id, brand.id, null, title.value!!,
            images.value.orEmpty().map(::PostMarketplaceListingImage), description.value, condition.value!!, location,
            MarketplaceListingDealOption.MAIL, currency.value!!.currencyCode, price.value!!), CreateListingCallback(this) { callback(it) })
    }

    /**
     * Needs a loaded listing, request, title, condition, currency and price. The price is parsed
     * with toBigDecimal, which throws NumberFormatException on text that is not a number. Latitude
     * and longitude are null when latLng is unset, and the existing listing's deal option is kept.
     */
    fun updateListing(category: Category, brand: Brand, location: String?, exchangeRate: BigDecimal, callback: () -> Unit) {
        if (loading.value != true) loading.value = true
        ClientRetrofitService.patchMarketplaceAd(listing.value!!.id, PatchMarketplaceListing(request.value!!, category.id, brand.id,
            sku.value, null, title.value!!, images.value.orEmpty(), description.value, condition.value!!, latLng.value?.latitude,
            latLng.value?.longitude, location, listing.value!!.dealOption, currency.value!!, price.value!!.toBigDecimal(), exchangeRate),
            UpdateListingCallback(this, callback))
    }

    /**
     * deleteListing, cancelListing and unreserveListing each act on the current listing's id and
     * pass this view model and the callback to their own callback class.
     */
    fun deleteListing(callback: (() -> Unit)? = null) {
        if (loading.value != true) loading.value = true
        ClientRetrofitService.deleteMarketplaceAd(listing.value!!.id, DeleteListingCallback(this, callback))
    }

    fun cancelListing(callback: (() -> Unit)? = null) {
        if (loading.value != true) loading.value = true
        ClientRetrofitService.patchMarketplaceAdCancel(listing.value!!.id, CancelListingCallback(this, callback))
    }

    fun unreserveListing(callback: (() -> Unit)? = null) {
        if (loading.value != true) loading.value = true
        ClientRetrofitService.patchMarketplaceAdUnreserve(listing.value!!.id, UnreserveListingCallback(this, callback))
    }

    /**
     * Unlike toggleListingBookmark, this always sends false, whatever the listing's current
     * bookmark state.
     */
    fun unbookmarkMarketplaceListing(id: Int, callback: (() -> Unit)? = null) {
        if (loading.value != true) loading.value = true
        ClientRetrofitService.postMarketplaceAdsBookmark(id, false, ToggleListingBookmarkCallback(this, callback))
    }

    /**
     * The listing and the user are given explicitly here, so this does not need a current listing.
     */
    fun fetchListingReviews(listingId: Int, userId: Int, callback: (() -> Unit)? = null) {
        if (loading.value != true) loading.value = true
        ClientRetrofitService.getMarketplaceReviews(listingId, userId, FetchListingReviewsCallback(this, callback))
    }

    fun fetchSellersLatestReview(callback: (() -> Unit)? = null) {
        if (loading.value != true) loading.value = true
        // Asks for reviews of the current listing's seller with the arguments 0 and 1; a listing
        // must be loaded first.
        ClientRetrofitService.getMarketplaceSellerReviews(listing.value!!.sellerId, 0, 1, FetchSellersLatestReviewCallback(this, callback))
    }

    /**
     * Posts a review of the buyer for the current listing; the buyer id is given explicitly.
     */
    fun reviewBuyer(buyerId: Int, rating: Int, comments: String?, images: List<AssetImage>?, callback: () -> Unit) {
        if (loading.value != true) loading.value = true
        ClientRetrofitService.postMarketplaceBuyerReview(listing.value!!.id, buyerId, rating, comments, images, ReviewBuyerCallback(this, callback))
    }

    /**
     * Posts a review of the seller for the current listing; the seller is not passed in.
     */
    fun reviewSeller(rating: Int, comments: String?, images: List<AssetImage>?, callback: () -> Unit) {
        if (loading.value != true) loading.value = true
        ClientRetrofitService.postMarketplaceSellerReview(listing.value!!.id, rating, comments, images, ReviewSellerCallback(this, callback))
    }
}
