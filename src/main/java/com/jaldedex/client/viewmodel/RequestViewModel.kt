/*
 * Holds the state behind the client's service-request screens: the request list and its pages, one
 * selected request, its service set, a promotion, additional-request data and a product search.
 * Most values are stored in the SavedStateHandle under fixed keys, so they survive process
 * recreation. Read-only LiveData views expose the mutable holders, and many values are derived
 * from request or serviceSet through reselect. Each fetch or post method sets loadingState and
 * then calls ClientRetrofitService or ClientRetrofitServiceV3 with a handler built from this view
 * model, the caller's callback and a numeric code. Several methods read request.value with !!, so
 * a request must be set before they run.
 */
package com.jaldedex.client.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.github.fennoza.android.lifecycle.deepClone
import com.github.fennoza.android.lifecycle.drain
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.github.fennoza.android.util.s
import com.github.fennoza.android.util.takeIfTruthy
import com.jaldedex.common.retrofit.wrapCallbackOnce
import com.jaldedex.client.retrofit.ClientRetrofitService
import com.jaldedex.client.retrofit.ClientRetrofitServiceV3
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.Category
import com.jaldedex.common.retrofit.model.PhotoInstruction
import com.jaldedex.common.retrofit.model.PhotoPlaceholder
import com.jaldedex.common.retrofit.model.Product
import com.jaldedex.common.retrofit.model.Request
import com.jaldedex.common.retrofit.model.RequestAdditional
import com.jaldedex.common.retrofit.model.RequestPromotion
import com.jaldedex.common.retrofit.model.ServiceSet
import com.jaldedex.common.retrofit.model.AssetImage
import com.jaldedex.common.retrofit.response.PaginatedResponse

/**
 * The SavedStateHandle is used only while the properties are initialised; it is not kept as a
 * field.
 */
class RequestViewModel(state: SavedStateHandle) : ViewModel() {
  internal val pendingSource = MutableLiveData<RetrofitResult.Error?>()

  internal val loadingState = MutableLiveData(false)

  /**
   * Saved under "requests" and starting as an empty list, its size is the offset that
   * fetchRequestsNext sends: with 20 requests loaded, the next page starts at offset 20.
   */
  internal val requestsState = state.getLiveData("requests", listOf<Request>())

  internal val requestsPaginatedResponseState =
      state.getLiveData<PaginatedResponse<Request>>("requestsPaginatedResponse")

  internal val requestState = state.getLiveData<Request>("request")

  internal val serviceSetState = state.getLiveData<ServiceSet?>("serviceSet")

  internal val requestAdditionalState =
      state.getLiveData<RequestAdditional?>("requestAdditional")

  internal val promotionState = state.getLiveData<RequestPromotion?>("promotion")

  internal val productsState = state.getLiveData("products", listOf<Product>())

  internal val productsPaginatedResponseState = state.getLiveData<PaginatedResponse<Product>?>("productsPaginatedResponse")

  /**
   * Unlike the saved holders above, this one is not backed by saved state, so it starts empty
   * again after process recreation.
   */
  internal val additionalRequestState = MutableLiveData<Request?>()

  /**
   * The public error stream is derived from pendingSource through drain and cast to a non-null
   * element type.
   */
  @Suppress("UNCHECKED_CAST")
  val error = pendingSource.drain() as LiveData<RetrofitResult.Error>

  val loading: LiveData<Boolean> = loadingState

  val requests: LiveData<List<Request>> = requestsState

  val requestsPaginatedResponse: LiveData<PaginatedResponse<Request>> = requestsPaginatedResponseState

  val request: LiveData<Request> = requestState

  val serviceSet: LiveData<ServiceSet?> = serviceSetState

  val promotion: LiveData<RequestPromotion?> = promotionState

  val products: LiveData<List<Product>> = productsState

  val productsPaginatedResponse: LiveData<PaginatedResponse<Product>?> = productsPaginatedResponseState

  /**
   * Saved under "requestSearch"; fetchRequests, fetchRequestsNext and fetchAdditionalRequests send
   * its value as the query, and emptySearch resets it to an empty string.
   */
  val search = state.getLiveData("requestSearch", "")

  val searched = MutableLiveData(false)

  val additionalRequest = additionalRequestState

  /**
   * True when the request's categoryId is in Category.kicksTags; unlike the derived values below,
   * it is not stored in saved state.
   */
  val isKicks = request.reselect { r: Request -> Category.kicksTags.contains(r.categoryId) }

  val isLuxe = request.reselect { r: Request -> Category.luxeTags.contains(r.categoryId) }

  /**
   * An empty additionals list becomes null, so observers test for null rather than for emptiness.
   */
  val additionals = request.reselect(state, "requestAdditionals") { r: Request -> r.additionals?.ifEmpty { null } }

  val markedImages = request.reselect(state, "requestMarkedImages") { r: Request -> r.imagesMarked()?.ifEmpty { null } }

  /**
   * Keeps only the results whose summary has non-blank text, and gives null when results is null
   * or nothing is left.
   */
  val summaries = request.reselect(state, "requestSummaries") { r: Request -> r.results?.filter { !it.summary.isNullOrBlank() }?.ifEmpty { null } }

  val requestLogsAsc = state.getLiveData("requestLogsAsc", false)

  // Recomputed whenever either the request or the sort order changes
  val logs = (listOf(request, requestLogsAsc) as List<LiveData<Any?>>).reselect(state, "requestLogs") {
    // This is null while no request is set; logs are reversed unless requestLogsAsc is true, in
    // which case the stored order is kept.
    request.value?.logs?.let { if (requestLogsAsc.value == true) it else it.reversed() }
  }

  /**
   * Maps a placeholder index to its uploaded image; addRequestPhotos and createRequest read it
   * with !!, and it starts as an empty map.
   */
  val uploadedPhotos = state.getLiveData("requestUploadedPhotos", mapOf<Int, AssetImage>())

  /**
   * The range is inclusive, so there are at most 40 additional photo slots.
   */
  val indexRange = 1..40

  /**
   * The request's images. If there are none, the result is null rather than an empty list.
   */
  val images = request.reselect(state, "requestImages") { r: Request -> r.images?.ifEmpty { null } }

  /**
   * Both values derived from serviceSet are null when there is no service set or when the list is
   * empty.
   */
  val extraServices = serviceSet.reselect(state, "requestExtraService") { s: ServiceSet? -> s?.extraServices?.ifEmpty { null } }

  val levels = serviceSet.reselect(state, "requestLevels") { s: ServiceSet? -> s?.serviceLevels?.ifEmpty { null } }

  val requestNoBox = state.getLiveData("requestNoBox", false)

  /**
   * Example: with placeholders A (required, box-related), B (required) and C (optional), noBox
   * true gives [B] and noBox false gives [A, B].
   */
  val placeholdersRequired = (listOf(serviceSet, requestNoBox) as List<LiveData<Any?>>).reselect(state, "requestPlaceholdersRequired") {
    val noBox = requestNoBox.value ?: false
    // The required placeholders; box-related ones are dropped when the request has no box. An
    // unset requestNoBox counts as false.
    serviceSet.value?.run {
      placeholders?.filter { it.required && !(noBox && it.boxRelated) }
          ?.ifEmpty { null }
    }
  }

  /**
   * False when there is no service set or when its placeholders are null.
   */
  val hasBoxRelated = serviceSet.reselect(state, "hasBoxRelated") { s: ServiceSet? -> s != null && s.placeholders?.any { it.boxRelated } == true }

  val placeholdersOptional = serviceSet.reselect(state, "requestPlaceholdersOptional") { s: ServiceSet? ->
    s?.run {
      // The placeholders that are not required, then one additional slot per index of
      // indexRange, numbered after the highest placeholder index.
      val indexOffset = placeholders?.maxOfOrNull { it.index } ?: 0
      placeholders?.filterNot { it.required }.orEmpty() + indexRange.map { PhotoPlaceholder(it + indexOffset, this@RequestViewModel.s(R.string.additional)) }
    }
  }

  /**
   * Each editable field from here to userRemarks is derived from request, and all except
   * sourcePrice are observed forever by a RequestCallbacks given its own code.
   */
  val certOwnerName = request.reselect(state, "requestCertOwnerName") { r: Request -> r.certOwnerName }.apply { observeForever(RequestCallbacks(this@RequestViewModel, 0)) }

  val customCode = request.reselect(state, "requestCustomCode") { r: Request -> r.customCode }.apply { observeForever(RequestCallbacks(this@RequestViewModel, 1)) }

  val productSku = request.reselect(state, "requestProductSku") { r: Request -> r.productSku }.apply { observeForever(RequestCallbacks(this@RequestViewModel, 2)) }

  val sourceType = request.reselect(state, "requestSourceType") { r: Request -> r.sourceType }.apply { observeForever(RequestCallbacks(this@RequestViewModel, 3)) }

  val sourceRemarks = request.reselect(state, "requestSourceRemarks") { r: Request -> r.sourceRemarks }.apply { observeForever(RequestCallbacks(this@RequestViewModel, 4)) }

  /**
   * The price is turned into a String with toString and stays null when the request has no price.
   */
  val sourcePrice = request.reselect(state, "requestSourcePrice") { r: Request -> r.sourcePrice?.toString() }

  val sourceCurrency = request.reselect(state, "requestSourceCurrency") { r: Request -> r.sourceCurrency }.apply { observeForever(RequestCallbacks(this@RequestViewModel, 5)) }

  val userRemarks = request.reselect(state, "requestUserRemarks") { r: Request -> r.userRemarks }.apply { observeForever(RequestCallbacks(this@RequestViewModel, 6)) }

  val productsSearch = state.getLiveData("productsSearch", "")

  val qrCodeString = state.getLiveData("qrCodeString", "")

  val additional: LiveData<RequestAdditional?> = requestAdditionalState

  // The photos the checker asks for, all required and numbered after the existing images, then
  // generic slots for the rest of indexRange.
  @Suppress("UNCHECKED_CAST")
  val placeholdersAdditional = MediatorLiveData<Any?>().apply {
    // The mediator recomputes whenever additional changes, through
    // RequestViewModelSpecialReselect19, which also receives the saved state and the key
    // "placeholdersAdditional".
    addSource(additional, RequestViewModelSpecialReselect19(this, state, "placeholdersAdditional", this@RequestViewModel))
  } as LiveData<List<PhotoPlaceholder>?>

  /**
   * This reloads the request already held by requestState, so one must be set. Passing setLoading
   * false refreshes without raising the loading flag.
   */
  fun fetchRequest(setLoading: Boolean = true, callback: (() -> Unit)? = null) {
    loadingState.setValueUnlessEqual(setLoading)

    ClientRetrofitService.getServiceRequest(requestState.value!!.id, RequestResultHandler(this, callback, 1))
  }

  fun fetchRequest(id: Int, preload: Request? = null, callback: (() -> Unit)? = null) {
    val fallback = callback ?: {}

    // Both the preload and the network result may complete; the callback runs only once
    val once = wrapCallbackOnce(fallback)

    if (preload != null) {
        requestState.setValueUnlessEqual(preload)

        once()
    }

    // With id 0 nothing is fetched; if a preload has already run the callback, this second call is
    // absorbed by once.
    if (id == 0)
        return once()

    loadingState.setValueUnlessEqual(true)

    ClientRetrofitService.getServiceRequest(id, RequestResultHandler(this, once, 1))
  }

  fun addRequestPhotos(userRemarks: String?, callback: () -> Unit) {
    loadingState.setValueUnlessEqual(true)

    // When placeholdersAdditional has no value, an empty placeholder list is sent along with the
    // remarks and photos.
    ClientRetrofitService.postServiceRequestPhoto(request.value!!.id, userRemarks, uploadedPhotos.value!!, placeholdersAdditional.value ?: listOf(), RequestResultHandler(this, callback, 4))
  }

  fun cancelRequest(setLoading: Boolean = true, callback: () -> Unit) {
    loadingState.setValueUnlessEqual(setLoading)

    ClientRetrofitService.patchServiceRequestCancel(requestState.value!!.id, RequestResultHandler(this, callback, 6))
  }

  fun createRequest(listingId: Int?, callback: () -> Unit) {
    loadingState.setValueUnlessEqual(true)

    // Required placeholders come before optional ones. listOfNotNull drops a null list, so with no
    // service set both lists are null and an empty list is sent.
    ClientRetrofitService.postServiceRequest(request.value!!, uploadedPhotos.value!!, listOfNotNull(placeholdersRequired.value, placeholdersOptional.value).flatten(), listingId, qrCodeString.value, RequestResultHandler(this, callback, 8))
  }

  fun emptyProducts() {
    productsState.value = listOf()

    // Resets to a fresh PaginatedResponse rather than null, even though this holder allows null.
    productsPaginatedResponseState.value = PaginatedResponse()
  }

  fun emptyProductsSearch() {
    productsSearch.value = ""

    emptyProducts()
  }

  fun emptyPromotion() {
    promotionState.value = null
  }

  fun emptyRequests() {
    requestsState.value = listOf<Request>()

    requestsPaginatedResponseState.value = PaginatedResponse<Request>()
  }

  fun emptySearch() {
    search.value = ""

    emptyRequests()
  }

  fun emptyServiceSet() {
    // Replaces the service set with a default-constructed ServiceSet instead of null.
    serviceSetState.value = ServiceSet()
  }

  fun fetchAdditionalRequests(status: String, callback: (() -> Unit)? = null) {
    // Asks for at most one request in the given status that matches the current search, and leaves
    // loadingState unchanged.
    ClientRetrofitService.getServiceRequests(search.value, null, limit = 1, statuses = listOf(status), onResult = RequestResultHandler(this, callback, 3))
  }

  fun fetchProducts(setLoading: Boolean = true, search: String?, callback: (() -> Unit)? = null) {
    loadingState.setValueUnlessEqual(setLoading)

    ClientRetrofitService.getProducts(null, null, null, search?.takeIfTruthy(), null, RequestResultHandler(this, callback, 5))
  }

  fun fetchProductsNext(search: String?, callback: (() -> Unit)? = null) {
    loadingState.setValueUnlessEqual(true)

    // The offset is the number of products already loaded, so with 25 loaded the next page starts
    // at 25. It is null when productsState holds no value.
    ClientRetrofitService.getProducts(null, null, null, search?.takeIfTruthy(), productsState.value?.size, RequestResultHandler(this, callback, 2))
  }

  fun fetchPromotion(code: String, callback: (promotion: RequestPromotion) -> Unit) {
    loadingState.setValueUnlessEqual(true)

    // The typed callback is cast to accept Any?, so a value that is not a RequestPromotion would
    // fail inside the callback.
    ClientRetrofitService.getServiceRequestPromotion(code, LambdaHandler(this, callback as ((Any?) -> Unit)?, 2))
  }

  fun fetchRequestAdditional(id: Int, preload: RequestAdditional? = null, callback: (() -> Unit)? = null) {
    // An id of 0 throws IllegalArgumentException before anything else. Only the preload branch
    // updates requestAdditionalState and runs the callback.
    if (id == 0) throw IllegalArgumentException()

    val fallback = callback ?: {}

    val once = wrapCallbackOnce(fallback)

    if (preload != null) {
        requestAdditionalState.setValueUnlessEqual(preload)

        once()
    }
  }

  fun fetchRequests(setLoading: Boolean = true, limit: Int? = null, statuses: List<String>? = null, callback: (() -> Unit)? = null) {
    loadingState.setValueUnlessEqual(setLoading)

    // The current search value is always sent. The limit and statuses are passed through as given,
    // and null means no limit and no status filter.
    ClientRetrofitService.getServiceRequests(search.value, null, limit = limit, statuses = statuses, onResult = RequestResultHandler(this, callback, 0))
  }

  fun fetchRequestsNext(statuses: List<String>? = null, callback: (() -> Unit)? = null) {
    loadingState.setValueUnlessEqual(true)

    ClientRetrofitService.getServiceRequests(search.value, offset = requestsState.value?.size, limit = null, statuses = statuses, onResult = RequestResultHandler(this, callback, 9))
  }

  fun fetchRequestsUnread(callback: ((requests: List<Request>) -> Unit)? = null) {
    // Ignores the search and status filters, asks for at most five requests and leaves
    // loadingState unchanged.
    ClientRetrofitService.getServiceRequests(null, null, limit = 5, onResult = RequestResultHandler(this, callback, 10))
  }

  fun fetchServiceGuidelines(setLoading: Boolean = true, id: Int, callback: ((guidelines: List<PhotoInstruction>) -> Unit)? = null) {
    loadingState.setValueUnlessEqual(setLoading)

    // Throws NullPointerException when no request is set, even though the guidelines are fetched
    // by the id argument.
    request.value!!

    ClientRetrofitService.getServiceGuidelines(id, LambdaHandler(this, callback as ((Any?) -> Unit)?, 1))
  }

  fun fetchServiceSet(setLoading: Boolean = true, listingId: Int? = null, callback: ((serviceSet: ServiceSet) -> Unit)? = null) {
    loadingState.setValueUnlessEqual(setLoading)

    // Sends the current request's category, brand and model ids together with the listing id and
    // the QR code string.
    ClientRetrofitServiceV3.getServiceSet(request.value!!.categoryId, request.value!!.brandId, request.value!!.modelId, listingId, qrCodeString.value, LambdaHandler(this, callback as ((Any?) -> Unit)?, 0))
  }

  fun readRequest(callback: (() -> Unit)? = null) {
    loadingState.setValueUnlessEqual(true)

    // Marks the current request as read on the server; a request must be set.
    ClientRetrofitService.patchServiceRequestRead(request.value!!.id, RequestResultHandler(this, callback, 7))
  }

  fun setRequest(block: (request: Request) -> Unit) {
    // Runs block on the result of deepClone rather than on the held instance, then assigns that
    // result so observers are notified. When no request is set, block is not run and the value
    // stays null.
    requestState.value = requestState.value?.let { deepClone(it) }?.apply(block)
  }
}
