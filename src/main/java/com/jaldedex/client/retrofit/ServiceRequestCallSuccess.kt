/*
 * Delivers a successful call's data to the callback as RetrofitResult.Success, on whatever thread
 * the caller uses, which is the main dispatcher when called from serviceRequestCall.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.RetrofitResult

internal fun <T : Any> T.serviceRequestCallSuccess(
    stackTrace: Throwable,
    data: Any?,
    callback: (RetrofitResult<*>) -> Unit
) {
    try {
        Result.Success(data).run { callback(RetrofitResult.Success(this.data)) }.exhaustive
    } catch (e: Exception) {
        throw e.suppress(stackTrace)
    }
}
