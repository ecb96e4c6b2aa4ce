/*
 * Wraps data that is already available as a RetrofitResult success and passes it to the callback
 * synchronously, on the calling thread.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

// trace is the caller's stack, attached to any failure raised here
internal fun BaseRetrofitService<*>.postCaseLikeResult(
    trace: Throwable,
    data: Any?,
    callback: (RetrofitResult<Any?>) -> Unit
) {
    try {
        Result.Success(data)
            .run { RetrofitResult.Success(this.data) }
            .let { callback(it) }
            .exhaustive
    } catch (e: Exception) {
        // A failure thrown by the callback propagates to the caller with the trace attached.
        throw e.suppress(trace)
    }
}
