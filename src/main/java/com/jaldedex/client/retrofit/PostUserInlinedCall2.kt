/*
 * Executes a suspending block under supervisorScope and delivers the result to a callback on the
 * main thread. postUserInlinedCall2Success gets any non-null value, and
 * postUserInlinedCall2Failure gets a null value or any thrown Exception.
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

internal suspend fun postUserInlinedCall2(
    block: suspend CoroutineScope.() -> Any?,
    e: Throwable,
    function: (RetrofitResult<Any>) -> Unit,
    service: BaseRetrofitService<*>
) {
    try {
        // A null response counts as a failure
        val result = supervisorScope(block) ?: throw NullPointerException().suppress(e)
        // GlobalScope is used, so the caller resumes before the main-thread callback has run.
        GlobalScope.launch(Dispatchers.Main) {
            postUserInlinedCall2Success(e, result, function, service)
        }
    } catch (ex: Exception) {
        // A null result is turned into a thrown exception above, so it also ends up on this
        // failure path.
        val e = ex.suppress(e)
        GlobalScope.launch(Dispatchers.Main) {
            postUserInlinedCall2Failure(e, function, service)
        }
    }
}
