/*
 * Turns an exception into a RetrofitResult.Error. The error goes to
 * BaseRetrofitService.handleExpiredToken when the service reports it unauthorized, and to the
 * handler otherwise. Anything either call throws is rethrown after suppress with the incoming
 * exception.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.BalanceLog
import com.jaldedex.common.retrofit.response.PaginatedResponse

/**
 * Handles unsuccessful executions of `ClientRetrofitService.RetrofitInterface.getMeBalanceLogs`.
 */
inline fun getMeBalanceLogsInlinedCallFailure(
    exception: Exception,
    handler: (RetrofitResult<PaginatedResponse<BalanceLog>>) -> Unit,
    service: BaseRetrofitService<*>
) {
    // Built as Result.Error, so only the Error branch ever runs and the Success branch stays
    // empty.
    when (val result: Result<PaginatedResponse<BalanceLog>> = Result.Error(exception)) {
        // the result here is always an error
        is Result.Success<*> -> {}
        is Result.Error -> {
            val error = RetrofitResult.Error(result.exception)
            try {
                // For unauthorized errors the handler is not called at all.
                if (service.isUnauthorized(error))
                    BaseRetrofitService.handleExpiredToken(error)
                else
                    handler(error)
            }catch (e: Exception) {
                throw e.suppress(exception)
            }
        }
    }.exhaustive
}
