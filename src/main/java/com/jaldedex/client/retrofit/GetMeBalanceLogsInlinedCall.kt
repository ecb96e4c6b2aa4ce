/*
 * Runs a suspending fetch of paginated balance logs and delivers the outcome to a handler on the
 * main dispatcher. A non-null result goes to getMeBalanceLogsInlinedCallSuccess. A null result or
 * any thrown Exception is passed through suppress with original and goes to
 * getMeBalanceLogsInlinedCallFailure.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.BalanceLog
import com.jaldedex.common.retrofit.response.PaginatedResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * Performs the call to `ClientRetrofitService.RetrofitInterface.getMeBalanceLogs`.
 *
 * Runs [block] in a supervisor scope and delivers its result, or the failure,
 * to [handler] on the main dispatcher.
 */
suspend inline fun getMeBalanceLogsInlinedCall(
    crossinline block: suspend CoroutineScope.() -> PaginatedResponse<BalanceLog>?,
    original: Throwable,
    crossinline handler: (RetrofitResult<PaginatedResponse<BalanceLog>>) -> Unit,
    service: BaseRetrofitService<*>
) {
    try {
        // Waits for block and any children it launches; an exception thrown by block itself is
        // rethrown here and caught below.
        val result = supervisorScope {
            block()
        }

        if (result == null)
            // This NullPointerException is caught by the catch below, so a null body reaches the
            // failure path.
            throw NullPointerException().suppress(original)

        // Launch returns at once, so anything the success handler throws escapes this try.
        GlobalScope.launch(Dispatchers.Main) {
            getMeBalanceLogsInlinedCallSuccess(original, result, handler)
        }
    } catch (exception: Exception) {
        GlobalScope.launch(Dispatchers.Main) {
            getMeBalanceLogsInlinedCallFailure(exception.suppress(original), handler, service)
        }
    }
}
