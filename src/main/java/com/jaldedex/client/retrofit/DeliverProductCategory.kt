/*
 * Wraps a successful payload, passes it to the callback and rethrows any exception from the
 * callback with trace suppressed onto it.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.RetrofitResult

internal inline fun <T> deliverProductCategory(
    trace: Throwable,
    data: T,
    noinline callback: (RetrofitResult<T>) -> Unit
) {
    try {
        val success = Result.Success(data)
        callback(RetrofitResult.Success(success.data)).exhaustive
    } catch (e: Exception) {
        throw e.suppress(trace)
    }
}
