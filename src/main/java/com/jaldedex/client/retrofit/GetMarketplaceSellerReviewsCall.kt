/*
 * Sends the outcome of a suspend review-page request to a callback on the main dispatcher: a
 * non-null page arrives as RetrofitResult.Success, while a null page or any exception arrives as
 * RetrofitResult.Error, or goes to the expired-token handler when the service judges it
 * unauthorized.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.MarketplaceReview
import com.jaldedex.common.retrofit.response.PaginatedResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

// Runs the request, then reports its outcome to the callback on the main thread.
// Any failure is tagged with the caller's origin throwable.
internal suspend fun getMarketplaceSellerReviewsCall(
    block: suspend CoroutineScope.() -> PaginatedResponse<MarketplaceReview>?,
    origin: Throwable,
    callback: (RetrofitResult<PaginatedResponse<MarketplaceReview>>) -> Unit,
    service: BaseRetrofitService<*>,
) {
    try {
        // supervisorScope keeps a failing child of block from cancelling its siblings, and a null
        // page becomes a NullPointerException so it takes the error path below.
        val response = supervisorScope(block) ?: throw NullPointerException().suppress(origin)
        // launch returns at once, so an exception from the callback stays in this coroutine and
        // never reaches the outer catch.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val result = Result.Success(response)
                callback(RetrofitResult.Success(result.data)).exhaustive
            } catch (e: Exception) {
                throw e.suppress(origin)
            }
        }
    } catch (e: Exception) {
        val error = e.suppress(origin)
        GlobalScope.launch(Dispatchers.Main) {
            val result = try {
                Result.Error(error)
            } catch (inner: Exception) {
                throw inner.suppress(error)
            }
            try {
                val retrofitError = RetrofitResult.Error(result.exception)
                // Unauthorized errors skip the callback, so the caller hears nothing and the
                // shared expired-token handler takes over.
                if (service.isUnauthorized(retrofitError)) {
                    BaseRetrofitService.handleExpiredToken(retrofitError)
                } else {
                    callback(retrofitError)
                }
                Unit.exhaustive
            } catch (inner: Exception) {
                throw inner.suppress(error)
            }
        }
    }
}
