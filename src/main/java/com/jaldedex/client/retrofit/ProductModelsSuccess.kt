/*
 * Wraps fetched data in RetrofitResult.Success and passes it to the callback. It is generic, so
 * both the category and the models calls use it.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

internal suspend fun <T : Any> productModelsSuccess(
    data: T,
    trace: Throwable,
    callback: (RetrofitResult<T>) -> Unit,
    service: BaseRetrofitService<*>,
) {
    try {
        val success = Result.Success(data)
        callback(RetrofitResult.Success(success.data)).exhaustive
    } catch (e: Exception) {
        // A callback exception is rethrown tagged with trace, the call site captured by the
        // caller.
        throw e.suppress(trace)
    }
}
