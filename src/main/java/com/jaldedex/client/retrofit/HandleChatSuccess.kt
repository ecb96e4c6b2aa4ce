/*
 * Passes data to the callback as a success on the calling thread, attaching the receiver Throwable
 * to anything the callback throws.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.RetrofitResult

fun <T> Throwable.handleChatSuccess(
    data: T,
    callback: (RetrofitResult<T>) -> Unit,
) {
    try {
        val result = Result.Success(data)
        callback(RetrofitResult.Success(result.data)).exhaustive
    } catch (e: Exception) {
        throw e.suppress(this)
    }
}
