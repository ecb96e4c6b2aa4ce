/*
 * Delivers a successful token plan response to the handler as RetrofitResult.Success.
 * tokenPlanCall invokes it on the main thread.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

internal fun tokenPlanSuccess(
    error: Throwable,
    data: Any?,
    handler: (RetrofitResult<Any?>) -> Unit,
    service: BaseRetrofitService<*>,
) {
    val result = try {
        Result.Success(data)
    } catch (exception: Exception) {
        throw exception.suppress(error)
    }

    // The data is passed on untyped. An exception thrown by the handler is rethrown through
    // suppress with error.
    try {
        handler(RetrofitResult.Success(result.data))
    } catch (exception: Exception) {
        throw exception.suppress(error)
    }.exhaustive
}
