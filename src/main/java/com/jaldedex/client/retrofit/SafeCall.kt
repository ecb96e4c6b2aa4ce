/*
 * Runs a suspend request on a background coroutine, then switches to the main dispatcher to
 * deliver either a success or an error result. Errors that the service judges unauthorized go to
 * the shared expired-token handler instead of the callback.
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

// Runs the request in the background and hands the outcome to callback on the main thread.
// Failures carry `cause` as a suppressed exception so the caller's stack stays visible.
@Suppress("TooGenericExceptionCaught")
internal inline fun <reified T : Any> BaseRetrofitService<*>.call(
    noinline block: suspend CoroutineScope.() -> T?,
    cause: Throwable,
    noinline callback: (RetrofitResult<T>) -> Unit,
    service: BaseRetrofitService<*>
) {
    GlobalScope.launch {
        try {
            // A null from block counts as a failure: the NullPointerException falls into the catch
            // below and is reported like any other error.
            val result: T = supervisorScope(block) ?: throw NullPointerException().suppress(cause)
            GlobalScope.launch(Dispatchers.Main) {
                // An exception thrown by callback is not sent back to callback; it is rethrown on
                // the main coroutine with cause attached.
                try {
                    Result.Success(result).run { callback(RetrofitResult.Success(data)) }.exhaustive
                } catch (ex: Exception) {
                    throw ex.suppress(cause)
                }
            }
        } catch (e: Exception) {
            // Any failure from block, including the null case, is tagged with cause once here and
            // reused for delivery.
            val unknownThrowable = e.suppress(cause)
            GlobalScope.launch(Dispatchers.Main) {
                try {
                    Result.Error(unknownThrowable).run {
                        val err = RetrofitResult.Error(exception)
                        // For an unauthorized error, callback is never invoked, so the caller gets
                        // no result for this request.
                        if (service.isUnauthorized(err)) BaseRetrofitService.handleExpiredToken(err)
                        else callback(err)
                    }.exhaustive
                } catch (ex: Exception) {
                    throw ex.suppress(unknownThrowable)
                }
            }
        }
    }
}
