/*
 * Wraps a failed call's exception in a RetrofitResult.Error and sends it either to expired-token
 * handling or to the callback.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

internal suspend inline fun <reified T : Any> BaseRetrofitService<*>.caseHighlightedStrippedFailure(
    e: Exception,
    noinline callback: (RetrofitResult<T>) -> Unit
): Unit = try {
    val result = RetrofitResult.Error(Result.Error(e).exception)
    when {
        // Unauthorized results go to handleExpiredToken, and the callback is never called for
        // them.
        isUnauthorized(result) -> BaseRetrofitService.handleExpiredToken(result)
        else -> callback(result)
    }.exhaustive
} catch (thrown: Exception) {
    // Any failure during delivery is rethrown after suppress with the original error.
    throw thrown.suppress(e)
}
