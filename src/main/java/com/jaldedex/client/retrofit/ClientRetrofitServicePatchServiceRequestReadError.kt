/*
 * Wraps a failed read call in RetrofitResult.Error and branches on isUnauthorized. When it
 * matches, the error goes only to BaseRetrofitService.handleExpiredToken; otherwise it goes to
 * onResult.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

internal suspend fun BaseRetrofitService<*>.patchReadErrorResult(
    error: Exception,
    onResult: (RetrofitResult<Any>) -> Unit
) {
    try {
        val data = RetrofitResult.Error(Result.Error(error).exception)
        (if (isUnauthorized(data))
            BaseRetrofitService.handleExpiredToken(data)
        else onResult(data)).exhaustive
    } catch (e: Exception) {
        // Any exception from either branch is rethrown after suppress(error), and it surfaces in
        // the launching coroutine.
        throw e.suppress(error)
    }
}
