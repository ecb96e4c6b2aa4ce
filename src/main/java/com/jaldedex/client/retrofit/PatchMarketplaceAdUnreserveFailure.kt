/*
 * Handles a failed unreserve request the same way the sold-ad failure handler does. The exception
 * is wrapped as RetrofitResult.Error, then either routed to expired-token handling when the
 * service calls it unauthorized, or given to the callback.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.SuccessResponse

internal fun patchMarketplaceAdUnreserveFailure(
    immutableException: Exception,
    service: BaseRetrofitService<*>,
    callback: (RetrofitResult<SuccessResponse?>) -> Unit
) {
    val result = try {
        Result.Error(immutableException)
    } catch (e: Exception) {
        throw e.suppress(immutableException)
    }
    try {
        val error = RetrofitResult.Error(result.exception)
        // If handleExpiredToken is taken, the callback is skipped entirely for this request.
        if (service.isUnauthorized(error)) {
            BaseRetrofitService.handleExpiredToken(error)
        } else {
            callback(error)
        }.exhaustive
    } catch (e: Exception) {
        throw e.suppress(immutableException)
    }
}
