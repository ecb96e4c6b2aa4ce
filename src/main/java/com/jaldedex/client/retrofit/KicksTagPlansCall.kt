/*
 * Runs a fetch block for paginated tag plans and delivers the outcome on the main dispatcher: a
 * response goes to kicksTagPlansSuccess, and a null or other exception goes to kicksTagPlansError.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.TagPlan
import com.jaldedex.common.retrofit.response.PaginatedResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

// Runs the request in a supervisor scope and reports the outcome on the main dispatcher.
suspend fun BaseRetrofitService<*>.kicksTagPlansCall(
    block: suspend CoroutineScope.() -> PaginatedResponse<TagPlan>?,
    cause: Throwable,
    onResult: (RetrofitResult<PaginatedResponse<TagPlan>>) -> Unit
) {
    try {
        // A null response is thrown as an exception so it takes the error path.
        val result = supervisorScope(block) ?: throw NullPointerException().suppress(cause)
        GlobalScope.launch(Dispatchers.Main) {
            kicksTagPlansSuccess(cause, result, onResult, this@kicksTagPlansCall)
        }
    } catch (e: CancellationException) {
        // This catch must come before the Exception catch, which would also match it, so
        // cancellation propagates instead of reaching onResult.
        throw e
    } catch (e: Exception) {
        val exception = e.suppress(cause)
        // The handler is launched on GlobalScope, so this returns before the handler runs.
        GlobalScope.launch(Dispatchers.Main) {
            kicksTagPlansError(exception, onResult, this@kicksTagPlansCall)
        }
    }
}
