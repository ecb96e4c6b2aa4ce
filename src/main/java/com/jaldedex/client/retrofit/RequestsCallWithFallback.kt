/*
 * Executes a suspending fetch block and reports the result to handler on the main dispatcher. The
 * block runs in supervisorScope; a null return becomes a NullPointerException and joins the error
 * path. On error, service.isUnauthorized decides between BaseRetrofitService.handleExpiredToken
 * and the handler, so only one of them receives it. Delivery is launched in GlobalScope, so the
 * function returns without waiting for the handler.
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

// `fallback` is attached as a suppressed exception to every failure, so errors keep the caller's trace.
@Suppress("TooGenericExceptionCaught")
internal suspend fun <T> requestsCallWithFallback(
    service: BaseRetrofitService<*>,
    block: suspend CoroutineScope.() -> T?,
    handler: (RetrofitResult<T?>) -> Unit,
    fallback: Throwable
) {
    try {
        val data = supervisorScope(block) ?: throw NullPointerException().suppress(fallback)
        // Handler exceptions are rethrown in this coroutine, so they never reach the caller of
        // requestsCallWithFallback.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val result = Result.Success(data)
                handler(RetrofitResult.Success(result.data)).exhaustive
            } catch (e: Exception) {
                throw e.suppress(fallback)
            }
        }
    } catch (e: Exception) {
        val exception = e.suppress(fallback)
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val error = Result.Error(exception)
                val retrofitResult = RetrofitResult.Error(error.exception)

                (if (service.isUnauthorized(retrofitResult)) {
                    BaseRetrofitService.handleExpiredToken(retrofitResult)
                } else {
                    handler(retrofitResult)
                }).exhaustive
            } catch (e: Exception) {
                // Keeps the delivered exception attached, so both failures appear in one trace.
                throw e.suppress(exception)
            }
        }
    }
}
