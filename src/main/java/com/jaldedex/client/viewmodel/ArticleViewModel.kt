/*
 * Holds the article screens' data as internal MutableLiveData exposed as read-only LiveData, and
 * fills it from ClientRetrofitService callbacks. Each fetch method first writes the loading flag,
 * then on success stores the response data and on error posts the result to errorSource. The
 * selected article, type and search text live in the SavedStateHandle, so they come back after the
 * view model is recreated. fetchArticles replaces the list and sends no offset, while
 * fetchArticlesNext appends and takes its offset from the list already held, so it should follow
 * an earlier fetchArticles.
 */
package com.jaldedex.client.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.github.fennoza.android.lifecycle.drain
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.github.fennoza.android.util.takeIfTruthy
import com.jaldedex.client.retrofit.ClientRetrofitService
import com.jaldedex.common.retrofit.response.PaginatedResponse
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.Article
import com.jaldedex.common.retrofit.model.ArticleType
import java.util.Locale

class ArticleViewModel(state: SavedStateHandle) : ViewModel() {

    internal val errorSource = MutableLiveData<RetrofitResult.Error?>()

    // Each error is forwarded once, then the source is cleared
    val error: LiveData<RetrofitResult.Error?> = errorSource.drain()

    internal val loadingState = MutableLiveData(false)
    val loading: LiveData<Boolean> = loadingState

    internal val articlesState = MutableLiveData<List<Article>>(emptyList())
    val articles: LiveData<List<Article>> = articlesState

    internal val articlesFeaturedState = MutableLiveData<List<Article>>(emptyList())
    val articlesFeatured: LiveData<List<Article>> = articlesFeaturedState

    internal val articlesPaginatedResponseState = MutableLiveData<PaginatedResponse<Article>>()
    val articlesPaginatedResponse: LiveData<PaginatedResponse<Article>> = articlesPaginatedResponseState

    /**
     * Kept in saved state under the key "article"; fetchArticle writes both the preload and the
     * server copy here.
     */
    internal val articleState = state.getLiveData<Article>("article")
    val article: LiveData<Article> = articleState

    internal val typesState = MutableLiveData<List<ArticleType>>(emptyList())
    val types: LiveData<List<ArticleType>> = typesState
    val defaultType: ArticleType by lazy { ArticleType("All") }

    /**
     * Has no initial value, so until the UI or emptyType sets it, type.value is null and list
     * fetches send a null typeId.
     */
    val type: MutableLiveData<ArticleType> = state.getLiveData("articleType")

    var search: MutableLiveData<String> = state.getLiveData("articlesSearch", "")

    val searched = MutableLiveData(false)

    /**
     * Only the list is cleared; articlesPaginatedResponse keeps the last page returned.
     */
    fun emptyArticles() {
        articlesState.value = emptyList()
    }

    fun emptySearch() {
        search.value = ""
        emptyArticles()
    }

    /**
     * Emptying the list also resets the offset that fetchArticlesNext will send, since that offset
     * is the list size.
     */
    fun emptyType() {
        type.value = defaultType
        emptyArticles()
    }

    /**
     * The preload is shown at once and replaced by the server copy on success; on error it stays
     * as the article.
     */
    fun fetchArticle(id: Int, preload: Article?) {
        preload?.let { articleState.setValueUnlessEqual(it) }
        loadingState.setValueUnlessEqual(true)
        ClientRetrofitService.getArticle(id) { result ->
            if (result is RetrofitResult.Success) {
                articleState.setValueUnlessEqual(result.data)
            } else if (result is RetrofitResult.Error) {
                errorSource.value = result
            }
            loadingState.setValueUnlessEqual(false)
        }
    }

    fun fetchArticleTypes() {
        loadingState.setValueUnlessEqual(true)
        ClientRetrofitService.getArticleTypes { result ->
            if (result is RetrofitResult.Success) {
                typesState.value = result.data.data
            } else if (result is RetrofitResult.Error) {
                errorSource.value = result
            }
            loadingState.setValueUnlessEqual(false)
        }
    }

    /**
     * When a callback is given, loading is not set back to false here, so the callback's owner
     * must clear it; with setLoading false the flag is written false at the start.
     */
    fun fetchArticles(locale: Locale, setLoading: Boolean = true, callback: (() -> Unit)? = null) {
        loadingState.setValueUnlessEqual(setLoading)
        // With no offset the response replaces the whole list rather than extending it.
        ClientRetrofitService.getArticles(
            locale = locale,
            typeId = type.value?.id?.takeIfTruthy(),
            search = search.value,
            featured = false, offset = null, limit = null,
        ) { result ->
            if (result is RetrofitResult.Success) {
                articlesPaginatedResponseState.value = result.data
                articlesState.value = result.data.data
            } else if (result is RetrofitResult.Error) {
                errorSource.value = result
            }

            if (callback != null) {
                callback()
            } else {
                loadingState.setValueUnlessEqual(false)
            }
        }
    }

    fun fetchArticlesFeatured(locale: Locale, setLoading: Boolean = true, callback: (() -> Unit)? = null) {
        loadingState.setValueUnlessEqual(setLoading)
        // The featured fetch ignores the chosen type and search and asks for at most 99 articles
        // in one request.
        val size = 99
        ClientRetrofitService.getArticles(
            locale, null, null,
            featured = true,
            offset = null, limit = size,
        ) { result ->
            if (result is RetrofitResult.Success) {
                articlesFeaturedState.value = result.data.data
            } else if (result is RetrofitResult.Error) {
                errorSource.value = result
            }

            if (callback != null) {
                callback()
            } else {
                loadingState.setValueUnlessEqual(false)
            }
        }
    }

    fun fetchArticlesNext(locale: Locale, setLoading: Boolean = true, callback: (() -> Unit)? = null) {
        loadingState.setValueUnlessEqual(setLoading)
        // The offset is the count already held: with 20 articles loaded it sends offset 20, and a
        // reply of 10 grows the list to 30.
        ClientRetrofitService.getArticles(
            locale = locale,
            typeId = type.value?.id?.takeIfTruthy(),
            search = search.value,
            featured = false,
            offset = articles.value?.size, limit = null,
        ) { result ->
            if (result is RetrofitResult.Success) {
                articlesPaginatedResponseState.value = result.data
                articlesState.value = articlesState.value.orEmpty() + result.data.data
            } else if (result is RetrofitResult.Error) {
                errorSource.value = result
            }

            if (callback != null) {
                callback()
            } else {
                loadingState.setValueUnlessEqual(false)
            }
        }
    }
}
