/*
 * Turns a failure into a RetrofitResult.Error and sends it to exactly one place, chosen by the
 * service.
 */
package com.jaldedex.common.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress

internal class CallErrorLambda(
    private val exception: Exception,
    private val onResult: (RetrofitResult<Any?>) -> Unit,
    private val service: BaseRetrofitService<*>,
) {

    fun execute() {
        try {
            val error = Result.Error(exception)
            val retrofitResult = RetrofitResult.Error(error.exception)
            // If the service reports the error as unauthorized, it goes to the shared
            // expired-token handler and onResult is not called.
            if (service.isUnauthorized(retrofitResult)) {
                BaseRetrofitService.handleExpiredToken(retrofitResult)
            } else {
                onResult(retrofitResult)
            }.exhaustive
        } catch (e: Exception) {
            // A throw from either branch is rethrown via suppress with the original exception.
            throw e.suppress(exception)
        }
    }
}
