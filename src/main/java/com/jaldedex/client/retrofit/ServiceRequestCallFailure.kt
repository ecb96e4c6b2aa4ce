/*
 * Builds a RetrofitResult.Error from the failure and routes it: unauthorized errors go to
 * BaseRetrofitService.handleExpiredToken, all others go to the callback.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

internal fun <T : Any> T.serviceRequestCallFailure(
    exception: Exception,
    callback: (RetrofitResult<*>) -> Unit,
    service: BaseRetrofitService<*>
) {
    try {
        Result.Error(exception).run {
            RetrofitResult.Error(this.exception).let {
                if (service.isUnauthorized(it)) {
                    BaseRetrofitService.handleExpiredToken(it)
                } else {
                    callback(it)
                }
            }
        }.exhaustive
    } catch (e: Exception) {
        // Exceptions from the callback or token handling are rethrown through suppress with the
        // original failure, so that failure stays attached.
        throw e.suppress(exception)
    }
}
