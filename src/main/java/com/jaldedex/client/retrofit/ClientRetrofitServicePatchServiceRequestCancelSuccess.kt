/*
 * Delivers a successful cancel value to onResult as RetrofitResult.Success, after first wrapping
 * it in Result.Success and reading it back out.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

internal suspend fun BaseRetrofitService<*>.patchCancelSuccessResult(
    error: Throwable,
    result: Any,
    onResult: (RetrofitResult<Any>) -> Unit
) {
    try {
        val data = Result.Success(result)
        onResult(RetrofitResult.Success(data.data)).exhaustive
    } catch (e: Exception) {
        // This code runs inside the GlobalScope coroutine, so an exception rethrown from onResult
        // never reaches the code that started the call.
        throw e.suppress(error)
    }
}
