/*
 * Wraps a non-null call result in Result.Success and passes its data to the callback as a
 * RetrofitResult.Success.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

internal suspend fun BaseRetrofitService<*>.patchMeLanguageCallSuccess(
    result: Any, callback: (RetrofitResult<*>) -> Unit, throwable: Throwable
) {
    try {
        val success = Result.Success(result)

        callback(RetrofitResult.Success(success.data))
        Unit.exhaustive
    } catch (exception: Exception) {
        // This also covers exceptions thrown by the callback itself.
        throw exception.suppress(throwable)
    }
}
