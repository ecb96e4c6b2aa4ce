/*
 * Reports a failed request by wrapping exception as RetrofitResult.Error and sending it to
 * handleExpiredToken when service judges it unauthorized, otherwise to callback.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

fun <T> onTagPlanOrdersFailure(
    exception: Exception,
    callback: (RetrofitResult<T>) -> Unit,
    service: BaseRetrofitService<*>,
) {
    // Any exception raised while handling is rethrown with the original exception attached as
    // suppressed, keeping both causes.
    val error = try {
        Result.Error(exception)
    } catch (e: Exception) {
        throw e.suppress(exception)
    }
    try {
        val retrofitError = RetrofitResult.Error(error.exception)
        // Unauthorized errors go to the shared expired-token handler instead of the callback
        (if (service.isUnauthorized(retrofitError)) {
            BaseRetrofitService.handleExpiredToken(retrofitError)
        } else {
            callback(retrofitError)
        }).exhaustive
    } catch (e: Exception) {
        throw e.suppress(exception)
    }
}
