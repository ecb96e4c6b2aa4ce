/*
 * Hands a sold-ad response body to the callback as RetrofitResult.Success, including a null body
 * unchanged. Any exception the callback throws is rethrown after suppress with immutableException.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.SuccessResponse

internal fun patchMarketplaceAdSoldSuccess(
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
