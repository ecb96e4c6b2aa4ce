/*
 * Routes a failed email request either to the global expired-token handler or to the caller's
 * callback, as isUnauthorized decides; any exception raised along the way is rethrown through
 * suppress with the original exception.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

internal fun <T> BaseRetrofitService<*>.emailCallFailure(
    exception: Exception,
    callback: (RetrofitResult<T>) -> Unit,
) {
    val error = try {
        Result.Error(exception)
    } catch (e: Exception) {
        throw e.suppress(exception)
    }
    try {
        val retrofitError = RetrofitResult.Error(error.exception)
        // An expired token is handled globally instead of by the callback
        (if (isUnauthorized(retrofitError)) {
            // In this branch the callback is never called.
            BaseRetrofitService.handleExpiredToken(retrofitError)
        } else {
            callback(retrofitError)
        }).exhaustive
    } catch (e: Exception) {
        throw e.suppress(exception)
    }
}
