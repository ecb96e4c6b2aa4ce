/*
 * Generic form of the lottery-event failure path. It wraps the call exception in
 * RetrofitResult.Error and sends it to the expired-token handler when isUnauthorized accepts it,
 * and otherwise to the callback.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

internal suspend fun <T : Any> BaseRetrofitService<*>.lotteryTicketsFailure(
    callException: Exception,
    callback: (RetrofitResult<T>) -> Unit
) {
    val error = try {
        Result.Error(callException)
    } catch (e: Exception) {
        throw e.suppress(callException)
    }
    try {
        val result = RetrofitResult.Error(error.exception)
        when {
            // Unauthorized errors never reach the callback.
            isUnauthorized(result) -> BaseRetrofitService.handleExpiredToken(result)
            else -> callback(result)
        }.exhaustive
    } catch (e: Exception) {
        throw e.suppress(callException)
    }
}
