/*
 * Passes a user value to a callback as RetrofitResult.Success and rethrows any callback exception
 * tagged with the origin throwable.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.RetrofitResult

internal fun getMeCallSuccess(
    user: Any,
    origin: Throwable,
    callback: (RetrofitResult<Any>) -> Unit,
) {
    try {
        val result = Result.Success(user)
        // This runs on the caller's thread, with no switch of dispatcher.
        callback(RetrofitResult.Success(result.data)).exhaustive
    } catch (e: Exception) {
        throw e.suppress(origin)
    }
}
