/*
 * Turns a failed referral-profile request into a RetrofitResult.Error. Unauthorized errors go to
 * BaseRetrofitService.handleExpiredToken, and all others go to the handler.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.ReferralProfile

@Suppress("NOTHING_TO_INLINE")
@PublishedApi
internal inline fun meReferralProfileFailure(
    throwable: Exception,
    noinline handler: (RetrofitResult<ReferralProfile>) -> Unit,
    retrofitService: BaseRetrofitService<*>,
) = try {
    Result.Error(throwable).let { Error ->
        RetrofitResult.Error(Error.exception).let { result ->
            if (retrofitService.isUnauthorized(result)) {
                // In this branch the handler never receives the error, so callers get no callback
                // when the token has expired.
                BaseRetrofitService.handleExpiredToken(result)
            } else {
                handler(result)
            }
        }
    }.exhaustive
} catch (e: Exception) {
    // Exceptions from the handler or from token handling are rethrown after suppress with the
    // request's exception.
    throw e.suppress(throwable)
}
