/*
 * Hands a successful contact-form response to the callback wrapped in RetrofitResult.Success.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.SuccessResponse

@Suppress("TooGenericExceptionCaught")
inline fun postContactFormSuccess(
    trace: Throwable,
    data: SuccessResponse,
    callback: (RetrofitResult<SuccessResponse>) -> Unit,
) {
    try {
        // The data passes through Result.Success before being rewrapped as RetrofitResult.Success.
        Result.Success(data).let { result ->
            callback(RetrofitResult.Success(result.data))
        }.exhaustive
    } catch (e: Exception) {
        // If the callback throws, the exception is rethrown after suppress with the caller's
        // trace.
        throw e.suppress(trace)
    }
}
