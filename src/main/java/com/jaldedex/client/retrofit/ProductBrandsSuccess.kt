/*
 * Delivers a fetched brands value to the callback as RetrofitResult.Success, by way of
 * Result.Success.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

internal fun productBrandsSuccess(
    cause: Throwable,
    data: Any,
    callback: RetrofitCallback,
    service: BaseRetrofitService<*>,
) {
    try {
        val result = Result.Success(data)
        callback(RetrofitResult.Success(result.data)).exhaustive
    } catch (e: Exception) {
        // If the callback throws, the exception is rethrown through suppress with cause.
        throw e.suppress(cause)
    }
}
