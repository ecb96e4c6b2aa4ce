/*
 * Turns a failed referral-log request into a RetrofitResult.Error and routes it. Errors that the
 * service reports as unauthorized go to BaseRetrofitService.handleExpiredToken, and all other
 * errors go to the caller's handler.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.ReferralLog
import com.jaldedex.common.retrofit.response.PaginatedResponse

@Suppress("NOTHING_TO_INLINE")
@PublishedApi
internal inline fun meReferralLogsFailure(
    throwable: Exception,
    noinline handler: (RetrofitResult<PaginatedResponse<ReferralLog>>) -> Unit,
    retrofitService: BaseRetrofitService<*>,
) = try {
    Result.Error(throwable).let { Error ->
        RetrofitResult.Error(Error.exception).let { result ->
            if (retrofitService.isUnauthorized(result)) {
                // The handler is not called in this branch, so the caller gets no callback for an
                // unauthorized error.
                BaseRetrofitService.handleExpiredToken(result)
            } else {
                handler(result)
            }
        }
    }.exhaustive
} catch (e: Exception) {
    // An exception thrown by the handler or by expired-token handling is rethrown after suppress
    // with the original request failure.
    throw e.suppress(throwable)
}
