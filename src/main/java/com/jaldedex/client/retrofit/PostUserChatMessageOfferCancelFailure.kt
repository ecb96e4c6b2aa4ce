/*
 * Handles a failed offer-cancel request in the same way as the accept failure. The exception is
 * wrapped as a RetrofitResult.Error and goes either to the expired-token handler or, if the
 * service does not report it as unauthorized, to the callback.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.MarketplaceMessage

internal fun postUserChatMessageOfferCancelFailure(
    error: Exception,
    service: BaseRetrofitService<*>,
    callback: (RetrofitResult<MarketplaceMessage>) -> Unit
) {
    val result = try {
        Result.Error(error)
    } catch (ex: Exception) {
        throw ex.suppress(error)
    }

    try {
        val failure = RetrofitResult.Error(result.exception)
        (if (service.isUnauthorized(failure)) BaseRetrofitService.handleExpiredToken(failure)
        else callback(failure)).exhaustive
    } catch (ex: Exception) {
        // Errors from wrapping or delivery are rethrown after suppress with the original error.
        throw ex.suppress(error)
    }
}
