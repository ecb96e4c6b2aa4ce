package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

/**
 * Passes [cause] to [callback], or to the shared expired-token handler when the service
 * reports the error as unauthorized.
 */
internal fun <T> BaseRetrofitService<*>.reportProductCategoryError(
    cause: Exception,
    callback: (RetrofitResult<T>) -> Unit
) {
    val result = try {
        Result.Error(cause)
    } catch (e: Exception) {
        throw e.suppress(cause)
    }
    try {
        val error = RetrofitResult.Error(result.exception)
        // Unauthorized errors go only to the shared expired-token handler, and callback is not
        // called for them.
        if (isUnauthorized(error)) {
            BaseRetrofitService.handleExpiredToken(error)
        } else {
            callback(error)
        }.exhaustive
    } catch (e: Exception) {
        // Failures from callback or the handler are rethrown with cause attached as suppressed.
        throw e.suppress(cause)
    }
}
