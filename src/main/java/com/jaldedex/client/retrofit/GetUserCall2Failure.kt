/*
 * Turns an exception into a RetrofitResult.Error and hands it either to the service's
 * expired-token handling or to the caller's callback.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

internal data class GetUserCall2Failure(
    private val exception: Exception,
    private val callback: (RetrofitResult<Any?>) -> Unit,
    private val service: BaseRetrofitService<*>
) {

    fun execute() {
        try {
            val failureResult = Result.Error(exception)
            when (failureResult) {
                is Result.Error -> {
                    val result = RetrofitResult.Error(failureResult.exception)
                    // When isUnauthorized is true the callback is not called; handleExpiredToken
                    // receives the error instead.
                    when (service.isUnauthorized(result)) {
                        true -> BaseRetrofitService.handleExpiredToken(result)
                        false -> callback(result)
                    }
                }
                else -> Unit
            }.exhaustive
        } catch (e: Exception) {
            // Exceptions from the callback or handler are rethrown after suppress with the
            // original exception.
            throw e.suppress(exception)
        }
    }
}
