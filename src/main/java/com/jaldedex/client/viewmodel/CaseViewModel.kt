/*
 * Holds case, category, bookmark and search state for the UI, exposing each mutable source as
 * read-only LiveData. Every fetch method raises the loading flag, calls a Retrofit service
 * asynchronously, then in the callback writes the result data into state, reports any error
 * through errorSource, clears loading and runs the optional callback. Case, category, bookmarks,
 * the bookmark page and the search text are kept in SavedStateHandle under fixed keys, and
 * summaries are derived from the current case. The "Next" methods page by using the current list
 * size as offset and append. Private extensions at the end unwrap success data and errors and turn
 * page elements into Case.
 */
package com.jaldedex.client.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.jaldedex.client.retrofit.ClientRetrofitService
import com.jaldedex.client.retrofit.ClientRetrofitServiceV2
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.Case
import com.jaldedex.common.retrofit.model.Category
import com.jaldedex.common.retrofit.response.PaginatedResponse
import com.jaldedex.common.retrofit.model.CaseStripped
import com.jaldedex.common.retrofit.model.RequestResult

class CaseViewModel(state: SavedStateHandle) : ViewModel() {
	/**
	 * Written by every fetch and read only through error, which resets it to null after relaying.
	 */
	internal val errorSource = MutableLiveData<RetrofitResult.Error?>()
	internal val loadingState = MutableLiveData(false)
	internal val casesState = MutableLiveData<List<Case>>(listOf())
	internal val casesPaginatedResponseSource = MutableLiveData<PaginatedResponse<*>?>()
	/**
	 * Backed by the saved-state key "case" so it survives recreation; summaries observes it.
	 */
	internal val caseState =  state.getLiveData<Case?>("case")
	internal val categoryState =  state.getLiveData<Category?>("caseCategory")
	internal val bookmarksState = state.getLiveData<List<Case>>("bookmarks", listOf())
	private val bookmarksPaginatedResponseState = state.getLiveData<PaginatedResponse<Case>?>("bookmarksPaginatedResponse")

	// hands each error over once, then clears the source
	val error: LiveData<RetrofitResult.Error?> = MediatorLiveData<RetrofitResult.Error?>().apply {
		addSource(errorSource) {
			setValueUnlessEqual(it)
			errorSource.setValueUnlessEqual(null)
		}
	}
	val loading: LiveData<Boolean> = loadingState
	val cases: LiveData<List<Case>> = casesState
	val casesPaginatedResponse: LiveData<PaginatedResponse<*>?> = casesPaginatedResponseSource
	val case: LiveData<Case?> = caseState
	val category: LiveData<Category?> = categoryState
	// results of the current case that carry a summary, kept in the saved state
	val summaries: LiveData<List<RequestResult>> = MediatorLiveData<List<RequestResult>>().apply {
		// Restores the last saved summaries so they are visible before the case emits again.
		state.get<List<RequestResult>>("summaries")?.let { value = it }
		// A null case leaves the list unchanged but still writes it back to state; a case with
		// three results, one with a blank summary, yields two.
		fun reselect(item: Case?) {
			item?.let { i -> setValueUnlessEqual(i.results.orEmpty().filter { !it.summary.isNullOrBlank() }) }
			state["summaries"] = value
		}
		// Filling in right away gives summaries a value even before anything observes it.
		if (this@CaseViewModel.case.value != null) { reselect(this@CaseViewModel.case.value) }
		addSource(this@CaseViewModel.case, ::reselect)
	}
	val bookmarks: LiveData<List<Case>> = bookmarksState
	val bookmarksPaginatedResponse: LiveData<PaginatedResponse<Case>?> = bookmarksPaginatedResponseState
	/**
	 * Stored under "casesSearch" with an empty default; the case list fetches read it when they
	 * send their request.
	 */
	val search = state.getLiveData("casesSearch", "")
	val searched = MutableLiveData(false)

	/**
	 * A preload is shown at once and later replaced by the server case. Unlike the list fetches,
	 * this assigns the error even when it is null, clearing any pending one.
	 */
	fun fetchCase(sid: String, preload: Case?) {
		preload?.let(caseState::setValueUnlessEqual)
		loadingState.setValueUnlessEqual(true)
		ClientRetrofitServiceV2.getCaseStripped(sid) { it.run {
			data?.let(::Case)?.let(caseState::setValueUnlessEqual)
			errorSource.setValueUnlessEqual(error)
			loadingState.setValueUnlessEqual(false)
		}}
	}
fun fetchCaseHighlighted(sid: String, preload: Case?) {
		preload?.let(caseState::setValueUnlessEqual)
		loadingState.setValueUnlessEqual(true)
		ClientRetrofitService.getCaseHighlightedStripped(sid) { it.run {
			data?.let(::Case)?.let(caseState::setValueUnlessEqual)
			errorSource.setValueUnlessEqual(error)
			loadingState.setValueUnlessEqual(false)
		}}
	}
	/**
	 * Requires a loaded case; case.value!! throws if there is none.
	 */
	fun fetchCase() = fetchCase(case.value!!.sid, null)
	fun fetchCaseHighlighted() = fetchCaseHighlighted(case.value!!.sid, null)
	fun emptyBookmarks() {
		bookmarksState.setValueUnlessEqual(listOf())
	}
	fun emptyCases() {
		// Assigned directly rather than through setValueUnlessEqual.
		casesState.value = listOf()
	}
	fun emptySearch() { //emptySearch affects emptyCases!
		// A blank search leaves the case list untouched.
		if (!search.value.isNullOrBlank()) {
			search.value = ""
			emptyCases()
		}
	}
	/**
	 * Passing false for setLoading refreshes without showing loading; the first page replaces the
	 * list.
	 */
	fun fetchBookmarks(setLoading: Boolean = true, callback: (() -> Unit)? = null) {
		loadingState.setValueUnlessEqual(setLoading)
		ClientRetrofitService.getBookmarkedRequests(null, limit = 24) { it.run {
			data?.let(bookmarksPaginatedResponseState::setValueUnlessEqual)
			data?.resultElements?.let(bookmarksState::setValueUnlessEqual)
			error?.let(errorSource::setValueUnlessEqual)
			loadingState.setValueUnlessEqual(false)

			callback?.invoke()
		}}
	}
	fun fetchBookmarksNext(callback: (() -> Unit)? = null) {
		loadingState.setValueUnlessEqual(true)
		// The offset is the count already held, so with 24 loaded the request asks for items from
		// 24 on; no list yet gives a null offset.
		ClientRetrofitService.getBookmarkedRequests(offset = bookmarksState.value?.size, limit = 24) { it.run {
			data?.let(bookmarksPaginatedResponseState::setValueUnlessEqual)
			// Appends the new page to the old list and assigns the combined list.
			data?.resultElements?.let { bookmarksState.value = bookmarksState.value.orEmpty() + it }
			error?.let(errorSource::setValueUnlessEqual)
			loadingState.setValueUnlessEqual(false)

			callback?.invoke()
		}}
	}
	fun fetchCases(setLoading: Boolean = true, categoryId: Int? = null, callback: (() -> Unit)? = null) { //casesSearch parameter set by default on initialisation
		loadingState.setValueUnlessEqual(setLoading)
		// Sends only the categoryId argument; the stored category is not consulted here.
		ClientRetrofitServiceV2.getCasesStripped(categoryId, search.value, limit = 24) { it.run {
			data?.let(casesPaginatedResponseSource::setValueUnlessEqual)
			data?.resultElements?.let(casesState::setValueUnlessEqual)
			error?.let(errorSource::setValueUnlessEqual)
			loadingState.setValueUnlessEqual(false)

			callback?.invoke()
		}}
	}
	fun fetchCasesHighlighted(setLoading: Boolean = true, categoryId: Int? = null, callback: (() -> Unit)? = null) { //casesSearch parameter set by default on initialisation
		loadingState.setValueUnlessEqual(setLoading)
		ClientRetrofitService.getCasesHighlightedStripped(categoryId, search.value, limit = 24) { it.run {
			data?.let(casesPaginatedResponseSource::setValueUnlessEqual)
			data?.resultElements?.let(casesState::setValueUnlessEqual)
			error?.let(errorSource::setValueUnlessEqual)
			loadingState.setValueUnlessEqual(false)

			callback?.invoke()
		}}
	}
	fun fetchCasesNext(setLoading: Boolean = true, callback: (() -> Unit)? = null) {
		loadingState.setValueUnlessEqual(setLoading)
		// Later pages take the category from categoryState, not from the argument given to
		// fetchCases.
		ClientRetrofitServiceV2.getCasesStripped(categoryState.value?.id, this@CaseViewModel.search.value, offset = this@CaseViewModel.cases.value?.size, limit = 24) { it.run {
			data?.let(casesPaginatedResponseSource::setValueUnlessEqual)
			data?.resultElements?.let { casesState.value = casesState.value.orEmpty() + it }
			error?.let(errorSource::setValueUnlessEqual)
			loadingState.setValueUnlessEqual(false)

			callback?.invoke()
		}}
	}
	fun fetchCasesHighlightedNext(setLoading: Boolean = true, callback: (() -> Unit)? = null) {
		loadingState.setValueUnlessEqual(setLoading)
		ClientRetrofitService.getCasesHighlightedStripped(categoryState.value?.id, this@CaseViewModel.search.value, offset = this@CaseViewModel.cases.value?.size, limit = 24) { it.run {
			data?.let(casesPaginatedResponseSource::setValueUnlessEqual)
			data?.resultElements?.let { casesState.value = casesState.value.orEmpty() + it }
			error?.let(errorSource::setValueUnlessEqual)
			loadingState.setValueUnlessEqual(false)

			callback?.invoke()
		}}
	}
	/**
	 * The preload shows at once, and the server category replaces it when it arrives.
	 */
	fun fetchCategory(id: Int? = null, preload: Category? = null) {
		preload?.let(categoryState::setValueUnlessEqual)
		loadingState.setValueUnlessEqual(true)
		ClientRetrofitService.getProductCategory(id) { it.run {
			data?.let(categoryState::setValueUnlessEqual)
			errorSource.setValueUnlessEqual(error)
			loadingState.setValueUnlessEqual(false)
		}}
	}
	/**
	 * Requires a loaded case. A null liked counts as not liked, so the request asks for the
	 * opposite value.
	 */
	fun toggleCaseBookmark(callback: ((Case) -> Unit)? = null) {
		loadingState.setValueUnlessEqual(true)
		case.value!!.let {
			ClientRetrofitServiceV2.postCaseLike(it.sid, it.liked != true) { result -> result.run {
				// Only on success: liked null or false becomes true, and true becomes false.
				if (data != null) caseState.value = it.copy(liked = !(it.liked ?: false))
				error?.let(errorSource::setValueUnlessEqual)
				loadingState.setValueUnlessEqual(false)

				// Gets the case captured before the request, not the updated copy.
				callback?.invoke(it)
			}}
		}
	}
}

/**
 * Null unless the result is a Success.
 */
private val <T> RetrofitResult<T>.data: T? get() = (this as? RetrofitResult.Success)?.data
private val RetrofitResult<*>.error: RetrofitResult.Error? get() = this as? RetrofitResult.Error
/**
 * Elements that are already Case are kept; every other element is cast to CaseStripped and
 * wrapped, so any other type throws ClassCastException.
 */
private val PaginatedResponse<*>.resultElements: List<Case> get() = data.map { it as? Case ?: Case(it as CaseStripped) }
