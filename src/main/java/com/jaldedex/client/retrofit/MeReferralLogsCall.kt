/*
 * Wraps a suspend request block so that its outcome reaches a callback. The block runs inside
 * supervisorScope, and its result or exception goes to meReferralLogsSuccess or
 * meReferralLogsFailure. Any exception created or caught here is first passed through suppress
 * with the caller's throwable.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.ReferralLog
import com.jaldedex.common.retrofit.response.PaginatedResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

// Runs the request, then reports success or failure to the handler on the main thread.
suspend inline fun ClientRetrofitService.Companion.meReferralLogsCall(
    noinline handler: (RetrofitResult<PaginatedResponse<ReferralLog>>) -> Unit,
    throwable: Throwable,
    retrofitService: BaseRetrofitService<*>,
    noinline block: suspend CoroutineScope.() -> PaginatedResponse<ReferralLog>?,
) {
    try {
        // A null result counts as a failure: the thrown NullPointerException is caught below and
        // takes the same failure path as any request exception.
        val result = supervisorScope(block) ?: throw NullPointerException().suppress(throwable)
        // The launched coroutine is not joined, so this function returns before the handler runs.
        GlobalScope.launch(Dispatchers.Main) {
            meReferralLogsSuccess(throwable, result, handler, retrofitService)
        }
    } catch (e: Exception) {
        // The exception is wrapped before the launch, so the failure coroutine receives the
        // already suppressed exception.
        val exception = e.suppress(throwable)
        GlobalScope.launch(Dispatchers.Main) {
            meReferralLogsFailure(exception, handler, retrofitService)
        }
    }
}
