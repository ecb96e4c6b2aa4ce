/*
 * Turns a request's exception into a RetrofitResult error and routes it: to the shared
 * expired-token handler when the service deems it unauthorized, otherwise to the caller's
 * callback.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

@Suppress("NOTHING_TO_INLINE")
inline fun PostUserFailure(
    e: Exception, onResult: (RetrofitResult<Any?>) -> Unit, service: BaseRetrofitService<*>
) {
    try {
        val error = RetrofitResult.Error(Result.Error(e).exception)
        // Unauthorized errors never reach onResult.
        when {
            service.isUnauthorized(error) -> BaseRetrofitService.handleExpiredToken(error)
            else -> onResult(error)
        }.exhaustive
    } catch (e2: Exception) { throw e2.suppress(e) }
}
