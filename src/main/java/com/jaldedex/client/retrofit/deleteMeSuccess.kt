/*
 * Wraps a successful response in a RetrofitResult.Success for the callback, rethrowing any
 * exception through suppress(e).
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

fun BaseRetrofitService<*>.deleteMeSuccess(
    e: Throwable,
    data: Any,
    callback: (RetrofitResult<*>) -> Unit
) = try {
    // data goes into Result.Success and straight back out before the RetrofitResult wrap.
    data
        .let { Result.Success(it) }
        .data
        .let { RetrofitResult.Success(it) }
        .let(callback)
        .exhaustive
} catch (e2: Exception) {
    throw e2.suppress(e)
}
