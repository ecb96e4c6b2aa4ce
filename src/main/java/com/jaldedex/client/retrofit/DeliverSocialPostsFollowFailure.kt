/*
 * Converts a failed social-posts follow request into a RetrofitResult.Error and sends it either to
 * the shared expired-token handler or to the caller's callback. launchSocialPostsFollowCallback
 * runs it on the main dispatcher.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

/**
 * Dispatches [cause] as an error result through [callback], or to the expired-token
 * handler when [retrofitService] deems it unauthorized.
 */
internal suspend fun deliverSocialPostsFollowFailure(
    cause: Exception,
    callback: (retrofitResult: RetrofitResult<out Any?>) -> Unit,
    retrofitService: BaseRetrofitService<*>
) {
    try {
        when (val result = Result.Error(cause)) {
            is Result.Error -> {
                with(result) {
                    val retrofitResult = RetrofitResult.Error(exception)

                    // An unauthorized error goes only to handleExpiredToken, and the callback is
                    // not invoked for it.
                    if (retrofitService.isUnauthorized(retrofitResult)) {
                        BaseRetrofitService
                            .handleExpiredToken(retrofitResult)
                    } else {
                        callback(retrofitResult)
                    }
                }
            }
        }
    } catch (e: Exception) {
        // Anything thrown by the check, the handler or the callback is rethrown as returned by
        // suppress with cause.
        throw e.suppress(cause)
    }
}
