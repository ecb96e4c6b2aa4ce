/*
 * Runs a suspending request and reports its outcome on the main dispatcher. promise runs in a
 * supervisorScope, and its value reaches onResult as RetrofitResult.Success. An exception or a
 * null value is passed through suppress with stackTrace and becomes RetrofitResult.Error. If
 * service.isUnauthorized accepts that error, BaseRetrofitService.handleExpiredToken gets it and
 * onResult is not called.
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
internal suspend fun <T> callMarketplaceAds(
    promise: suspend CoroutineScope.() -> T,
    stackTrace: Throwable,
    onResult: (RetrofitResult<T>) -> Unit,
    service: BaseRetrofitService<*>
) {
    try {
        // A null value is thrown inside the try, so the catch below reports it as an error.
        val response = supervisorScope(promise) ?: throw NullPointerException().suppress(stackTrace)
        // launch returns at once, so this function does not wait for onResult, and an exception
        // thrown by onResult stays in this coroutine instead of reaching the outer catch.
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
