/*
 * Sends a successful response to the callback as a RetrofitResult.Success.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

internal suspend inline fun <reified T : Any> BaseRetrofitService<*>.caseHighlightedStrippedSuccess(
    origin: Throwable,
    response: T,
    noinline callback: (RetrofitResult<T>) -> Unit
): Unit = try {
    // The response is wrapped in Result.Success and unwrapped again before reaching the callback.
    callback(RetrofitResult.Success(Result.Success(response).data)).exhaustive
} catch (e: Exception) {
    // An exception thrown by the callback is rethrown after suppress with origin.
    throw e.suppress(origin)
}
