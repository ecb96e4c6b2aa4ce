/*
 * Turns a caught exception into RetrofitResult.Error and sends it either to
 * BaseRetrofitService.handleExpiredToken or to the callback, depending on service.isUnauthorized.
 */
package com.jaldedex.common.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress

@Throws(Exception::class)
internal suspend fun GetAppVersionCallFailure(
    exception: Exception,
    callback: (RetrofitResult<Any?>) -> Unit,
    service: BaseRetrofitService<*>
): Unit = try {
    // Result.Error only carries the exception across into RetrofitResult.Error.
    Result.Error(exception).let { result ->
        RetrofitResult.Error(result.exception).let { error ->
            // An expired session goes to the shared handler instead of the caller
            if (service.isUnauthorized(error)) BaseRetrofitService.handleExpiredToken(error)
            else callback(error)
        }
    }.exhaustive
} catch (e: Exception) {
    throw e.suppress(exception)
}
