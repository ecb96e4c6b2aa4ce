/*
 * Wraps this exception in a RetrofitResult.Error and passes it to the callback. When the service
 * judges it unauthorized, it goes to the shared expired-token handler instead. Any failure is
 * rethrown with this exception attached.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

fun Exception.deliverError(callback: (RetrofitResult<*>) -> Unit, retrofitService: BaseRetrofitService<*>) {
    val result = try {
        Result.Error(this)
    } catch (e: Exception) {
        throw e.suppress(this)
    }
    try {
        val exception = RetrofitResult.Error(result.exception)
        // Unauthorized errors never reach the callback.
        if (retrofitService.isUnauthorized(exception)) {
            BaseRetrofitService.handleExpiredToken(exception)
        } else {
            callback(exception)
        }
        Unit.exhaustive
    } catch (e: Exception) {
        throw e.suppress(this)
    }
}
