/*
 * Runs a suspending request block, then hands the outcome to a callback on the main dispatcher.
 * The block runs inside supervisorScope, and a null result is treated as failure, so the handler
 * receives either non-null data or an error. When service.isUnauthorized reports true, errors go
 * to BaseRetrofitService.handleExpiredToken instead of the handler. Both deliveries are launched
 * in GlobalScope, so this function returns before the handler runs.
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
internal suspend fun <T> promotionCallWithFallback(
    service: BaseRetrofitService<*>,
    block: suspend CoroutineScope.() -> T?,
    handler: (RetrofitResult<T?>) -> Unit,
    fallback: Throwable
) {
    try {
        val data = supervisorScope(block) ?: throw NullPointerException().suppress(fallback)
        // Anything the handler throws surfaces in this launched coroutine, not to the caller.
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
                // Any handler error keeps the original failure as a suppressed exception.
                throw e.suppress(exception)
            }
        }
    }
}
