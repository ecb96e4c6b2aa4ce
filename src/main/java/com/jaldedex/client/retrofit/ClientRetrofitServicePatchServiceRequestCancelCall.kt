/*
 * Runs the cancel block and reports its outcome to onResult on the main thread. A non-null value
 * goes through patchCancelSuccessResult, and an exception or a null value goes through
 * patchCancelErrorResult.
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

internal suspend fun BaseRetrofitService<*>.patchServiceRequestCancelCall(
    block: suspend CoroutineScope.() -> Any?,
    error: Throwable,
    onResult: (RetrofitResult<Any>) -> Unit
) {
    try {
        // A null result is thrown here so that the catch below routes it to the error path, the
        // same as a failed call.
        val result = supervisorScope(block) ?: throw NullPointerException().suppress(error)
        GlobalScope.launch(Dispatchers.Main) {
            patchCancelSuccessResult(error, result, onResult)
        }
    } catch (e: Exception) {
        val caught = e.suppress(error)
        GlobalScope.launch(Dispatchers.Main) { patchCancelErrorResult(caught, onResult) }
    }
}
