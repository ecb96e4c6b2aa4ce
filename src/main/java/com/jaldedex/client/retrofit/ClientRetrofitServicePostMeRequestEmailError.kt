/*
 * Reports a failed email request by wrapping the exception in a RetrofitResult.Error and routing
 * it to either the expired-token handler or onResult.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.SuccessResponse

fun postMeRequestEmailError(
    exception: Exception,
    onResult: (RetrofitResult<SuccessResponse>) -> Unit,
    service: BaseRetrofitService<*>
) = try {
    // An unauthorized result goes only to handleExpiredToken, so onResult is not called for it.
    Result.Error(exception).let { error ->
        RetrofitResult.Error(
            error.exception
        ).let { result ->
            if (service.isUnauthorized(result)) BaseRetrofitService.handleExpiredToken(result)
            else onResult(result)
        }
    }.exhaustive
} catch (ex: Exception) {
    // Exceptions thrown by either handler are rethrown through suppress together with the original
    // exception.
    throw ex.suppress(exception)
}
