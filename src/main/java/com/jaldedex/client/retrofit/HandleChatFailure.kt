/*
 * Delivers a chat error on the calling thread: if the service reports it as unauthorized,
 * handleExpiredToken receives it instead of the callback. Anything thrown while handling is
 * rethrown with the original error attached.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

fun <T> handleChatFailure(
    e: Exception,
    callback: (RetrofitResult<T>) -> Unit,
    service: BaseRetrofitService<*>,
) {
    try {
        val result = Result.Error(e)
        val retrofitResult = RetrofitResult.Error(result.exception)
        (if (service.isUnauthorized(retrofitResult)) {
            BaseRetrofitService.handleExpiredToken(retrofitResult)
        } else {
            callback(retrofitResult)
        }).exhaustive
    } catch (x: Exception) {
        throw x.suppress(e)
    }
}
