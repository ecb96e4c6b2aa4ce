/*
 * Runs a username-check request block and routes its outcome to either the success or the failure
 * handler. Each handler is launched on the main dispatcher in GlobalScope, so the function returns
 * once the handler is launched, not once the callback has run.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.SuccessResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

// trace carries the caller's stack and is attached to every failure
@Suppress("TooGenericExceptionCaught")
suspend inline fun postCheckUsernameCall(
    trace: Throwable,
    service: BaseRetrofitService<*>,
    noinline block: suspend CoroutineScope.() -> SuccessResponse?,
    noinline callback: (RetrofitResult<SuccessResponse>) -> Unit,
) {
    try {
        // A null result from block is thrown here as a NullPointerException, which the catch below
        // then sends down the failure path.
        val data = supervisorScope(block) ?: throw NullPointerException().suppress(trace)
        GlobalScope.launch(Dispatchers.Main) {
            postCheckUsernameSuccess(trace, data, callback)
        }
    } catch (e: Exception) {
        // This also catches exceptions thrown by block itself, and any exception reaching here
        // goes to the failure handler.
        val error = e.suppress(trace)
        GlobalScope.launch(Dispatchers.Main) {
            postCheckUsernameFailure(error, service, callback)
        }
    }
}
