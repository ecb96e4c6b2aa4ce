/*
 * Hands an unreserve response body, which may be null, to the callback as RetrofitResult.Success.
 * Exceptions thrown by the callback are rethrown after passing through suppress with
 * immutableException.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.SuccessResponse

internal fun patchMarketplaceAdUnreserveSuccess(
    immutableException: Throwable,
    responseBody: SuccessResponse?,
    callback: (RetrofitResult<SuccessResponse?>) -> Unit
) {
    try {
        val success = Result.Success(responseBody)
        callback(RetrofitResult.Success(success.data)).exhaustive
    } catch (e: Exception) {
        throw e.suppress(immutableException)
    }
}
