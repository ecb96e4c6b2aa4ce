/*
 * Runs a suspend block and delivers its outcome to a callback on the main dispatcher, wrapping any
 * failure with the caller's stack trace first. Successful results go through deliverSuccess, and
 * failures go through deliverError.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

// entity carries the caller's stack trace and is attached to every error raised here.
suspend fun callWithCallback(
    block: suspend CoroutineScope.() -> Any?,
    entity: Throwable,
    callback: (RetrofitResult<*>) -> Unit,
    service: BaseRetrofitService<*>
) {
    try {
        val result = supervisorScope(block)
        if (result == null) {
            // This is thrown inside the try, so a null result reaches the catch below and is
            // delivered as an error rather than passed to the callback.
            throw NullPointerException().suppress(entity)
        }
        GlobalScope.launch(Dispatchers.Main) {
            entity.deliverSuccess(result, callback)
        }
    } catch (e: Exception) {
        val error = e.suppress(entity)
        GlobalScope.launch(Dispatchers.Main) {
            error.deliverError(callback, service)
        }
    }
}
