/*
 * Wraps a failed Google sign-in exception as a RetrofitResult error and sends it either to the
 * shared expired-token handler or to the callback.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

suspend fun postAuthGoogleInlinedCallError(
    e: Exception,
    callback: (RetrofitResult<Any?>) -> Unit,
    service: BaseRetrofitService<*>
) = try {
    val error = Result.Error(e)

    val result = RetrofitResult.Error(error.exception)
    // An expired session goes to the shared handler instead of the caller
    if (service.isUnauthorized(result)) {
        BaseRetrofitService.handleExpiredToken(result)
    } else {
        callback(result)
    }.exhaustive
} catch (ex: Exception) {
    // An exception from the callback or handler is rethrown after passing through suppress with
    // the original exception.
    throw ex.suppress(e)
}
