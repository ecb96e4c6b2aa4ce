/*
 * Executes promise and hands its outcome to onResult on the main dispatcher. Values become
 * RetrofitResult.Success. Exceptions, and a null value, become RetrofitResult.Error after being
 * passed through suppress with stackTrace. An error that service.isUnauthorized accepts goes to
 * BaseRetrofitService.handleExpiredToken, so onResult is not called for it.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

// stackTrace holds the caller's stack and is attached to every failure.
internal suspend fun <T> callMarketplaceBuyerReviews(
    promise: suspend CoroutineScope.() -> T,
    stackTrace: Throwable,
    onResult: (RetrofitResult<T>) -> Unit,
    service: BaseRetrofitService<*>
) {
    try {
        // Throwing on null inside the try turns a missing value into an error result rather than a
        // success.
        val response = supervisorScope(promise) ?: throw NullPointerException().suppress(stackTrace)
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val success = Result.Success(response)
                onResult(RetrofitResult.Success(success.data))
                Unit.exhaustive
            } catch (e: Exception) {
                throw e.suppress(stackTrace)
            }
        }
    } catch (e: Exception) {
        val error = e.suppress(stackTrace)
        // The outer catch does not cover this coroutine, so an exception from onResult or
        // handleExpiredToken is rethrown here with error passed to suppress, not sent to onResult.
        GlobalScope.launch(Dispatchers.Main) {
            val failure = try {
                Result.Error(error)
            } catch (e: Exception) {
                throw e.suppress(error)
            }
            try {
                val result = RetrofitResult.Error(failure.exception)
                if (service.isUnauthorized(result)) {
                    BaseRetrofitService.handleExpiredToken(result)
                } else {
                    onResult(result)
                }
                Unit.exhaustive
            } catch (e: Exception) {
                throw e.suppress(error)
            }
        }
    }
}
