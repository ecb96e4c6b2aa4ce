/*
 * Wraps a failed lottery-event call in RetrofitResult.Error and routes it to the shared
 * expired-token handler when isUnauthorized accepts it, or otherwise to the callback.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.Lottery

internal suspend fun BaseRetrofitService<*>.lotteryEventFailure(
    callException: Exception,
    callback: (RetrofitResult<Lottery>) -> Unit
) {
    val error = try {
        Result.Error(callException)
    } catch (e: Exception) {
        throw e.suppress(callException)
    }
    try {
        val result = RetrofitResult.Error(error.exception)
        when {
            // In the unauthorized branch the callback is not called at all.
            isUnauthorized(result) -> BaseRetrofitService.handleExpiredToken(result)
            else -> callback(result)
        }.exhaustive
    } catch (e: Exception) {
        throw e.suppress(callException)
    }
}
