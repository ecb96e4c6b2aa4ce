/*
 * Turns a failed request into a RetrofitResult.Error and sends it to exactly one place: the global
 * expired-session handler or the caller's onResult callback. Any exception raised on the way,
 * including one thrown by onResult itself, is rethrown after passing through suppress with the
 * original failure e.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.SuccessResponse

internal fun BaseRetrofitService<*>.patchMarketplaceAdOnError(
    e: Exception,
    onResult: (RetrofitResult<SuccessResponse>) -> Unit,
) {
    try {
        val error = Result.Error(e)
        val errorMessage = RetrofitResult.Error(error.exception)

        // An expired session is handled globally instead of by the caller
        if (isUnauthorized(errorMessage)) {
            BaseRetrofitService.handleExpiredToken(errorMessage)
        } else {
            onResult(errorMessage)
        }
        Unit.exhaustive
    } catch (ex: Exception) {
        throw ex.suppress(e)
    }
}
