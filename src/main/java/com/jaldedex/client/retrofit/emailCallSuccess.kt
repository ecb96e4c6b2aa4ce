/*
 * Delivers a successful email request's value to the callback as RetrofitResult.Success; emailCall
 * calls it on the main thread.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

internal fun <T : Any> BaseRetrofitService<*>.emailCallSuccess(
    callingFunctionThrowable: Throwable,
    data: T,
    callback: (RetrofitResult<T>) -> Unit,
) {
    try {
        val success = Result.Success(data)
        callback(RetrofitResult.Success(success.data)).exhaustive
    } catch (e: Exception) {
        // An exception from the callback is rethrown via suppress with callingFunctionThrowable
        // rather than swallowed.
        throw e.suppress(callingFunctionThrowable)
    }
}
