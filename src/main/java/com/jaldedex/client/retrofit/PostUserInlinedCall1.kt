/*
 * Runs a suspending block under supervisorScope and reports its outcome to a callback on the main
 * thread. A non-null value goes to postUserInlinedCall2Success, while a null value or any
 * Exception goes to postUserInlinedCall2Failure.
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

internal suspend fun postUserInlinedCall1(
    block: suspend CoroutineScope.() -> Any?,
    e: Throwable,
    function: (RetrofitResult<Any>) -> Unit,
    service: BaseRetrofitService<*>
) {
    try {
        // A null response counts as a failure
        val result = supervisorScope(block) ?: throw NullPointerException().suppress(e)
        // Launched in GlobalScope, so this function returns without waiting for the callback to
        // run.
        GlobalScope.launch(Dispatchers.Main) {
            postUserInlinedCall2Success(e, result, function, service)
        }
    } catch (ex: Exception) {
        // The exception thrown for a null result also lands here, so it reaches the failure path
        // like any other error.
        val e = ex.suppress(e)
        GlobalScope.launch(Dispatchers.Main) {
            postUserInlinedCall2Failure(e, function, service)
        }
    }
}
