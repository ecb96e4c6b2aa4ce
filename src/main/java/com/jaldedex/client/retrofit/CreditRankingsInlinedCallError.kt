/*
 * Turns a failed request into a RetrofitResult.Error and sends it either to the service's
 * expired-token handling or to the callback, never both.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

internal suspend inline fun <T : Any> creditRankingsInlinedCallError(
    exception: Exception,
    callback: (RetrofitResult<T>) -> Unit,
    service: BaseRetrofitService<*>,
): Unit = try {
    Result.Error(exception)
} catch (_exception: Exception) {
    throw _exception.suppress(exception)
} .let {
    try {
        RetrofitResult.Error(it.exception).let { error ->
            (if (service.isUnauthorized(error)) {
                // When the service judges the error unauthorized, the callback is skipped and only
                // the expired-token path receives the error.
                BaseRetrofitService.handleExpiredToken(error)
            } else {
                callback(error)
            }).exhaustive
        }
    } catch (_exception: Exception) {
        throw _exception.suppress(exception)
    }
}
