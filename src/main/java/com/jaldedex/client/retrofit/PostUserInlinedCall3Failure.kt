/*
 * Turns a failure into a RetrofitResult.Error and picks its receiver. If the service reports the
 * error as unauthorized, BaseRetrofitService.handleExpiredToken handles it and the callback is not
 * called. In every other case the callback gets the error.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

internal fun postUserInlinedCall3Failure(
    e: Exception,
    function: (RetrofitResult<Any>) -> Unit,
    service: BaseRetrofitService<*>
) {
    val result =
        try {
            Result.Error(e)
        } catch (ex: Exception) {
            throw ex.suppress(e)
        }
    try {
        val retrofitResult = RetrofitResult.Error(result.exception)
        // Each error reaches only one of the two receivers.
        if (service.isUnauthorized(retrofitResult)) {
            BaseRetrofitService.handleExpiredToken(retrofitResult)
        } else {
            function(retrofitResult)
        }
        Unit.exhaustive
    } catch (ex: Exception) {
        // Anything thrown while handling the error is rethrown after suppress with e.
        throw ex.suppress(e)
    }
}
