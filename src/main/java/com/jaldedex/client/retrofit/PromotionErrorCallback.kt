/*
 * Delivers a stored exception as a RetrofitResult.Error, synchronously on the caller's thread.
 * Failures that service.isUnauthorized accepts go to BaseRetrofitService.handleExpiredToken, and
 * all others go to callback.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

internal class PromotionErrorCallback(
    private val error: Exception,
    private val callback: (RetrofitResult<Any?>) -> Unit,
    private val service: BaseRetrofitService<*>,
) {
    fun run() {
        try {

            val result = Result.Error(error)

            RetrofitResult.Error(result.exception)
                .let { failure ->
                    if (service.isUnauthorized(failure)) {
                        BaseRetrofitService.handleExpiredToken(failure)
                    } else {
                        callback(failure)
                    }
                }
            Unit.exhaustive
        } catch (e: Exception) {
            // Any exception from the callback or the token handling is rethrown after being passed
            // through suppress with the original error.
            throw e.suppress(error)
        }
    }
}
