/*
 * Wraps a non-null request result in RetrofitResult.Success and passes it to the callback.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.RetrofitResult

internal suspend inline fun <T : Any> creditRankingsInlinedCallSuccess(
    result: T,
    exception: Throwable,
    callback: (RetrofitResult<T>) -> Unit,
): Unit = try {
    Result.Success(result)
} catch (_exception: Exception) {
    throw _exception.suppress(exception)
} .let {
    try {
        callback(RetrofitResult.Success(it.data))
    } catch (_exception: Exception) {
        // If the callback throws, the exception is passed through suppress with the request's
        // exception and rethrown.
        throw _exception.suppress(exception)
    }.exhaustive
}
