/*
 * Delivers result to callback as RetrofitResult.Success on the caller's thread.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.RetrofitResult

fun <T> onTagPlanOrdersSuccess(
    trace: Throwable,
    result: T,
    callback: (RetrofitResult<T>) -> Unit,
) {
    // A callback exception is rethrown with trace attached as suppressed.
    try {
        callback(RetrofitResult.Success(Result.Success(result).data)).exhaustive
    } catch (e: Exception) {
        throw e.suppress(trace)
    }
}
