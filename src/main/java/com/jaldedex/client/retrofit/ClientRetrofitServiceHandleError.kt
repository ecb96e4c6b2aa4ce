/*
 * Wraps a failed call's exception in RetrofitResult.Error for the callback. Unauthorized errors go
 * to handleExpiredToken instead, so the callback is not invoked for them. Anything the callback
 * throws is rethrown through suppress with the original error.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

internal fun <T> BaseRetrofitService<*>.handleError(e: Exception, putFun: (RetrofitResult<T>) -> Unit) {
    val error = try {
        Result.Error(e)
    }
    catch (ex: Exception) { throw ex.suppress(e) }
    try {
        RetrofitResult.Error(error.exception).let {
            if (isUnauthorized(it)) BaseRetrofitService.handleExpiredToken(it)
            else putFun(it)
        }.exhaustive
    }
    catch (ex: Exception) { throw ex.suppress(e) }
}
