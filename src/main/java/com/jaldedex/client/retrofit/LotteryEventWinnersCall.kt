/*
 * Runs a suspending block inside a supervisor scope and posts either its value or its failure to
 * the main thread, attaching the caller's throwable as suppressed context to any error.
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

// Runs the request and delivers its outcome on the main thread; an expired token goes to the shared handler.
@JvmName("callLotteryEventWinners")
internal suspend fun <T : Any> (suspend CoroutineScope.() -> T?).call(
    throwable: Throwable,
    service: BaseRetrofitService<*>,
    onResult: (RetrofitResult<T>) -> Unit
) {
    try {
        // A null result counts as a failure: it becomes a NullPointerException and takes the error
        // path below.
        val data = supervisorScope(this) ?: throw NullPointerException().suppress(throwable)
        // The callback runs in a separate coroutine, so an exception it throws is not caught by
        // the outer catch; it is rethrown with the throwable attached.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                onResult(RetrofitResult.Success(Result.Success(data).data)).exhaustive
            } catch (e: Exception) {
                throw e.suppress(throwable)
            }
        }
    } catch (e: Exception) {
        val error = e.suppress(throwable)
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val retrofitError = RetrofitResult.Error(Result.Error(error).exception)
                // Unauthorized errors never reach onResult.
                if (service.isUnauthorized(retrofitError)) {
                    BaseRetrofitService.handleExpiredToken(retrofitError)
                } else {
                    onResult(retrofitError)
                }
                Unit.exhaustive
            } catch (ex: Exception) {
                throw ex.suppress(error)
            }
        }
    }
}
