/*
 * Sends a failed request's exception either to the expired-token handler or to the caller's
 * onResult callback, wrapped as RetrofitResult.Error.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

class PostServiceRequestFailure(
    private val error: Exception,
    private val onResult: (RetrofitResult<Any?>) -> Unit,
    private val service: BaseRetrofitService<*>,
) {
    operator fun invoke() {
        try {
            Result.Error(error).run {
                RetrofitResult.Error(exception).run {
                    // For an unauthorized error, only handleExpiredToken receives the result and
                    // onResult is not called.
                    if (service.isUnauthorized(this))
                        BaseRetrofitService.handleExpiredToken(this)
                    else
                        onResult(this)
                }
            }
        } catch (e: Exception) {
            // The handler's or callback's exception is rethrown through suppress, with the request
            // error passed in.
            throw e.suppress(error)
        }.exhaustive
    }
}
