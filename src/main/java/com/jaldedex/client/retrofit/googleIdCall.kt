/*
 * Runs a suspending Google ID request block, then reports its outcome on the main thread: a
 * non-null value goes to googleIdCallSuccess, and a null value or a thrown Exception goes to
 * googleIdCallFailure after passing through suppress with callingFunctionThrowable.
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

suspend fun <T : Any> BaseRetrofitService<*>.googleIdCall(
    block: suspend CoroutineScope.() -> T?,
    callingFunctionThrowable: Throwable,
    callback: (RetrofitResult<T>) -> Unit,
) {
    // Only Exception is caught, so other Throwables from block escape to the caller.
    try {
        // A null response is reported to the callback as a failure
        val data = supervisorScope(block) ?: throw NullPointerException().suppress(callingFunctionThrowable)
        // The callback is launched and not awaited, so googleIdCall returns before it runs, and
        // nothing it throws reaches this caller.
        GlobalScope.launch(Dispatchers.Main) {
            googleIdCallSuccess(callingFunctionThrowable, data, callback)
        }
    } catch (e: Exception) {
        val exception = e.suppress(callingFunctionThrowable)
        GlobalScope.launch(Dispatchers.Main) {
            googleIdCallFailure(exception, callback)
        }
    }
}
