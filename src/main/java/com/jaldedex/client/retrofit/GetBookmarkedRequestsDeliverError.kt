/*
 * Turns a bookmarked-requests failure into RetrofitResult.Error. It goes to the service's
 * expired-token handler when the service reports it unauthorized, and to onResult otherwise. A
 * failure in either step is rethrown with the original exception suppressed.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

internal inline fun <T : Any> getBookmarkedRequestsDeliverError(
    exception: Exception,
    onResult: (RetrofitResult<T>) -> Unit,
    service: BaseRetrofitService<*>,
) {
    val result = try {
        Result.Error(exception)
    } catch (e: Exception) {
        throw e.suppress(exception)
    }
    try {
        val error = RetrofitResult.Error(result.exception)
        when {
            // onResult is skipped for unauthorized errors.
            service.isUnauthorized(error) -> BaseRetrofitService.handleExpiredToken(error)
            else -> onResult(error)
        }.exhaustive
    } catch (e: Exception) {
        throw e.suppress(exception)
    }
}
