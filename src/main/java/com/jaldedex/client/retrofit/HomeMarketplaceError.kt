/*
 * Reports a failed marketplace home call: an unauthorized error goes to the service's
 * expired-token handling, and any other error goes to onResult.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.MarketplaceHomeResponse

suspend fun homeMarketplaceError(
    exception: Exception, onResult: (RetrofitResult<MarketplaceHomeResponse>) -> Unit, service: BaseRetrofitService<*>
) {
    val result = try {
        Result.Error(exception)
    } catch (e: Exception) {
        throw e.suppress(exception)
    }
    try {
        // Only one of handleExpiredToken or onResult receives the error, chosen by isUnauthorized.
        val error = RetrofitResult.Error(result.exception)
        (if (service.isUnauthorized(error)) BaseRetrofitService.handleExpiredToken(error)
        else onResult(error)).exhaustive
    } catch (e: Exception) {
        // Failures from either handler are rethrown via suppress with the original exception.
        throw e.suppress(exception)
    }
}
