/*
 * Runs a suspending block and hands its outcome to the callback as a RetrofitResult on the main
 * dispatcher. A null result becomes a NullPointerException and takes the error path. If the
 * service reports an error as unauthorized, handleExpiredToken gets it instead of the callback.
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

// Runs the request, then delivers the outcome on the main dispatcher;
// every failure carries the caller's trace as a suppressed exception.
suspend fun <T> callBookmarkedAds(
    block: suspend CoroutineScope.() -> T,
    trace: Throwable,
    callback: (RetrofitResult<T>) -> Unit,
    service: BaseRetrofitService<*>,
) {
    try {
        val data = supervisorScope(block) ?: throw NullPointerException().suppress(trace)
        // Launched in GlobalScope, so this function returns before the callback runs, and delivery
        // is not tied to the caller's scope.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val result = Result.Success(data)
                callback(RetrofitResult.Success(result.data)).exhaustive
            } catch (e: Exception) {
                throw e.suppress(trace)
            }
        }
    } catch (e: Exception) {
        val error = e.suppress(trace)
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val result = Result.Error(error)
                val retrofitResult = RetrofitResult.Error(result.exception)
                (if (service.isUnauthorized(retrofitResult)) {
                    BaseRetrofitService.handleExpiredToken(retrofitResult)
                } else {
                    callback(retrofitResult)
                }).exhaustive
            } catch (x: Exception) {
                // Failures inside either launched coroutine never reach the outer catch; they are
                // rethrown there with the trace attached.
                throw x.suppress(error)
            }
        }
    }
}
