/*
 * Turns a failed fetch into a RetrofitResult.Error and sends it to the expired-token handler or to
 * the caller's callback; any exception raised on the way is rethrown through suppress with the
 * original exception.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

internal fun meTransactionsFailure(
    exception: Exception,
    callback: RetrofitCallback,
    service: BaseRetrofitService<*>,
) {
    // Even building the Result is guarded, so a failure here still carries the original exception.
    val result = try {
        Result.Error(exception)
    } catch (e: Exception) {
        throw e.suppress(exception)
    }
    try {
        val error = RetrofitResult.Error(result.exception)
        // An unauthorized response goes to the shared expired-token handler instead of the callback
        if (service.isUnauthorized(error)) BaseRetrofitService.handleExpiredToken(error)
        else callback(error)
        Unit.exhaustive
    } catch (e: Exception) {
        throw e.suppress(exception)
    }
}
