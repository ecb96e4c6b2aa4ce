/*
 * Executes a token plan request and sends the result to tokenPlanSuccess or tokenPlanFailure, each
 * launched on the main thread with the service passed along.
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

// Runs the request in a supervisor scope and reports the outcome to the handler on the main thread.
internal suspend fun tokenPlanCall(
    block: suspend CoroutineScope.() -> Any?,
    error: Throwable,
    handler: (RetrofitResult<Any?>) -> Unit,
    service: BaseRetrofitService<*>
) {
    try {
        val data = supervisorScope(block)
        // A null result is not success. The NullPointerException thrown below falls into the catch
        // here and reaches tokenPlanFailure.
        if (data != null) {
            GlobalScope.launch(Dispatchers.Main) {
                tokenPlanSuccess(error, data, handler, service)
            }
            return
        }
        throw NullPointerException().suppress(error)
    } catch (exception: Exception) {
        val wrappedException = exception.suppress(error)
        // This launch is not awaited, so the call returns before the failure callback runs.
        GlobalScope.launch(Dispatchers.Main) {
            tokenPlanFailure(wrappedException, handler, service)
        }
    }
}
