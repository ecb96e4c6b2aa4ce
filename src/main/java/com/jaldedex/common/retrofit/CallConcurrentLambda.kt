/*
 * Checks a finished batch of results before passing it on: successes and ordinary errors stay in
 * the list, which is then wrapped in RetrofitResult.Success for onResult.
 */
package com.jaldedex.common.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress

internal class CallConcurrentLambda(
    private val error: Throwable,
    private val list: List<RetrofitResult<Any?>>,
    private val service: BaseRetrofitService<*>,
    private val onResult: (RetrofitResult<List<RetrofitResult<Any?>>>) -> Unit,
) {

    fun execute() {
        try {
            // map is inline, so the return below leaves execute at the first unauthorized error
            // and later items are never examined. Example: for [Success, unauthorized Error,
            // Error], only the second item reaches handleExpiredToken.
            val results = Result.Success(list).data.map { retrofitResult ->
                when (retrofitResult) {
                    is RetrofitResult.Success -> retrofitResult
                    is RetrofitResult.Error -> if (service.isUnauthorized(retrofitResult)) {
                        // An expired token goes to the shared handler and onResult is skipped
                        BaseRetrofitService.handleExpiredToken(retrofitResult)
                        return
                    } else retrofitResult
                }.exhaustive
            }
            onResult(RetrofitResult.Success(results)).exhaustive
        } catch (e: Exception) {
            // A throw from the mapping or from onResult is rethrown via suppress with error.
            throw e.suppress(error)
        }
    }
}
