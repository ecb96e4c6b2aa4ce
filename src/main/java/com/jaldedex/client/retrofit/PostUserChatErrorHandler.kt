/*
 * Delivers a failed call as a RetrofitResult.Error. Any exception raised while doing so is
 * rethrown with the original cause passed to suppress.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

internal suspend inline fun <T> BaseRetrofitService<*>.handleCallFailure(
    cause: Exception,
    callback: (RetrofitResult<T>) -> Unit
) {
    val exception = try {
        Result.Error(cause).exception
    } catch (ex: Exception) {
        throw ex.suppress(cause)
    }

    try {
        val result = RetrofitResult.Error(exception)
        when {
            // Unauthorized results go to the shared expired-token handler, and the callback is not
            // invoked for them.
            isUnauthorized(result) -> BaseRetrofitService.handleExpiredToken(result)
            else -> callback(result)
        }.exhaustive
    } catch (ex: Exception) {
        throw ex.suppress(cause)
    }
}
