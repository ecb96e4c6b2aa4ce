/*
 * Wraps a failed contact-form request's exception in a RetrofitResult.Error and routes it either
 * to token-expiry handling or to the callback, but not to both.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.SuccessResponse

@Suppress("TooGenericExceptionCaught")
inline fun postContactFormFailure(
    exception: Exception,
    service: BaseRetrofitService<*>,
    callback: (RetrofitResult<SuccessResponse>) -> Unit,
) {
    try {
        Result.Error(exception).let { result ->
            RetrofitResult.Error(result.exception).let { retrofitResult ->
                if (service.isUnauthorized(retrofitResult)) {
                    // For an unauthorized error, only the expiry handling runs and the callback
                    // receives nothing.
                    BaseRetrofitService.handleExpiredToken(retrofitResult)
                } else callback(retrofitResult)
            }
        }.exhaustive
    } catch (e: Exception) {
        // Exceptions from the expiry handling or the callback are rethrown with the request's
        // exception passed to suppress.
        throw e.suppress(exception)
    }
}
