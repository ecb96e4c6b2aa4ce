/*
 * Turns a failed sold-ad request into a RetrofitResult.Error. An unauthorized error goes to
 * BaseRetrofitService.handleExpiredToken, and any other error goes to the callback. Exceptions
 * raised while doing this are rethrown after suppress with the original exception.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.SuccessResponse

internal fun patchMarketplaceAdSoldFailure(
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
        // On the unauthorized branch the callback is never called, so the caller gets no result
        // for this request.
        if (service.isUnauthorized(error)) {
            BaseRetrofitService.handleExpiredToken(error)
        } else {
            callback(error)
        }.exhaustive
    } catch (e: Exception) {
        throw e.suppress(immutableException)
    }
}
