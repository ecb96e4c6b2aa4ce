/*
 * Runs a suspending request block and hands its outcome to a callback on the main dispatcher. A
 * non-null result becomes a RetrofitResult success. A null result or any exception becomes a
 * RetrofitResult error. Errors that isUnauthorized accepts go to handleExpiredToken and never
 * reach the callback.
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

// trace is the caller's stack, attached to any failure raised here
internal suspend fun BaseRetrofitService<*>.callServiceSet(
    trace: Throwable,
    block: suspend CoroutineScope.() -> Any?,
    callback: (RetrofitResult<Any?>) -> Unit
) {
    try {
        // A null result is thrown here so that it leaves through the catch below and reaches the
        // caller as an error, not as a success.
        val data = supervisorScope(block) ?: throw NullPointerException().suppress(trace)
        // Delivery runs in a separate coroutine, so a failure inside the callback is not caught by
        // the outer catch; it is rethrown there with the trace attached.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                callback(
                    Result.Success(data)
                        .run { RetrofitResult.Success(this.data) }
                ).exhaustive
            } catch (e: Exception) {
                throw e.suppress(trace)
            }
        }
    } catch (e: Exception) {
        val exception = e.suppress(trace)
        GlobalScope.launch(Dispatchers.Main) {
            val result = try {
                Result.Error(exception)
            } catch (e: Exception) {
                throw e.suppress(exception)
            }
            try {
                RetrofitResult.Error(result.exception)
                    .let { error ->
                        if (isUnauthorized(error)) {
                            BaseRetrofitService.handleExpiredToken(error)
                        } else {
                            callback(error)
                        }
                    }
                    .exhaustive
            } catch (e: Exception) {
                throw e.suppress(exception)
            }
        }
    }
}
