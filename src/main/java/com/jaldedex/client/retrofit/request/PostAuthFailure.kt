/*
 * Converts an exception from a failed sign-in into a RetrofitResult error. If the service judges
 * it unauthorized, it goes to the shared expired-token handling; otherwise it goes to onFailure.
 */
package com.jaldedex.client.retrofit.request

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

// Wrap the thrown [exception] when the request fails.
suspend fun postAuthFailure(
        exception: Exception,
        onFailure: (RetrofitResult<Nothing>) -> Unit,
        service: BaseRetrofitService<*>) {
    try {
        val result = Result.Error(exception)
        val retrofitResult = RetrofitResult.Error(result.exception)
        when {
            // When the error is unauthorized, onFailure is not called.
            service.isUnauthorized(retrofitResult) -> BaseRetrofitService.handleExpiredToken(retrofitResult)
            else -> onFailure(retrofitResult)
        }.exhaustive
    } catch (e: Exception) {
        // An error from either branch is rethrown through suppress, which is given the original
        // exception.
        throw e.suppress(exception)
    }
}
