/*
 * Wraps the follow request's data in a RetrofitResult.Success and hands it to the callback.
 * launchSocialPostsFollowCallback calls it on the main dispatcher with a non-null value.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.RetrofitResult

/**
 * Dispatches [data] as a success result through [callback].
 */
internal suspend fun deliverSocialPostsFollowSuccess(
    cause: Throwable,
    data: Any?,
    callback: (retrofitResult: RetrofitResult<out Any?>) -> Unit
) {
    try {
        when (val result = Result.Success(data)) {
            is Result.Success -> {
                callback(RetrofitResult.Success(result.data))
            }
        }
    } catch (e: Exception) {
        // cause is used only here, when the callback throws.
        throw e.suppress(cause)
    }
}
