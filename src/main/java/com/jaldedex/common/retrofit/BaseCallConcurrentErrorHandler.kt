/*
 * Routes one failed concurrent call by wrapping its exception in a RetrofitResult.Error. The error
 * goes to the shared handleExpiredToken when the service judges it unauthorized, and to onError
 * otherwise. Any exception raised along the way is rethrown after suppress with the original
 * exception.
 */
package com.jaldedex.common.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress

internal class BaseCallConcurrentErrorHandler(
    private val exception: Exception,
    private val service: BaseRetrofitService<*>,
    private val onError: (RetrofitResult.Error) -> Unit,
) {
    operator fun invoke() {
        val result = try {
            Result.Error(exception)
        } catch (e: Exception) {
            throw e.suppress(exception)
        }

        try {
            val error = RetrofitResult.Error(result.exception)

            if (service.isUnauthorized(error)) {
                BaseRetrofitService.handleExpiredToken(error)
            } else {
                onError(error)
            }.exhaustive
        } catch (e: Exception) {
            throw e.suppress(exception)
        }
    }
}
