/*
 * Delivers a successful call's value to the callback wrapped in RetrofitResult.Success. An
 * exception thrown by the callback is rethrown after suppress attaches the call-site cause.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

internal suspend inline fun <T> BaseRetrofitService<*>.handleCallSuccess(
    cause: Throwable,
    value: T,
    callback: (RetrofitResult<T>) -> Unit
) {
    try {
        val data = Result.Success(value).data
        callback(RetrofitResult.Success(data)).exhaustive
    } catch (ex: Exception) {
        throw ex.suppress(cause)
    }
}
