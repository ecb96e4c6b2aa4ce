/*
 * Reports a failed token plan request. Unauthorized errors go to the shared expired-token handling
 * instead of the caller's handler.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

internal fun tokenPlanFailure(
    error: Exception,
    handler: (RetrofitResult<Any?>) -> Unit,
    service: BaseRetrofitService<*>,
) {
    val result = try {
        Result.Error(error)
    } catch (exception: Exception) {
        throw exception.suppress(error)
    }

    try {
        val retrofitResult = RetrofitResult.Error(result.exception)
        // When service judges the error unauthorized, handler is not called at all. Only
        // BaseRetrofitService.handleExpiredToken receives the result.
        if (service.isUnauthorized(retrofitResult)) {
            BaseRetrofitService.handleExpiredToken(retrofitResult)
        } else {
            handler(retrofitResult)
        }
    } catch (exception: Exception) {
        // Exceptions from either branch are rethrown after suppress is applied with the original
        // error.
        throw exception.suppress(error)
    }.exhaustive
}
