/*
 * Wraps fetched balance logs in RetrofitResult.Success and passes them to the handler. Any
 * exception from the handler is rethrown after suppress with original. Building the value as
 * Result.Success means only the Success branch runs.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.BalanceLog
import com.jaldedex.common.retrofit.response.PaginatedResponse

/**
 * Handles successful executions of `ClientRetrofitService.RetrofitInterface.getMeBalanceLogs`.
 */
inline fun getMeBalanceLogsInlinedCallSuccess(
    original: Throwable,
    data: PaginatedResponse<BalanceLog>,
    handler: (RetrofitResult<PaginatedResponse<BalanceLog>>) -> Unit
) {
    when (val result: Result<PaginatedResponse<BalanceLog>> = Result.Success(data)) {
        is Result.Success -> {
            try {
                // Runs inside the main-dispatcher coroutine launched by
                // getMeBalanceLogsInlinedCall, so a rethrow here is not caught by that caller's
                // try.
                RetrofitResult.Success(result.data).let(handler)
            } catch (e: Exception) {
                throw e.suppress(original)
            }
        }

        // the result here is always a success
        is Result.Error -> {}
    }.exhaustive
}
