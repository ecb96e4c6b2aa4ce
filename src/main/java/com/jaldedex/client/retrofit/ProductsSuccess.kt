/*
 * Wraps non-null data in RetrofitResult.Success and hands it to the callback, with the same steps
 * as productModelsSuccess.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

internal suspend fun <T : Any> productsSuccess(
    data: T,
    trace: Throwable,
    callback: (RetrofitResult<T>) -> Unit,
    service: BaseRetrofitService<*>,
) {
    try {
        // Result.Success is built first and its data read back, so the callback receives the data
        // itself.
        val success = Result.Success(data)
        callback(RetrofitResult.Success(success.data)).exhaustive
    } catch (e: Exception) {
        // Exceptions from the callback are rethrown tagged with trace.
        throw e.suppress(trace)
    }
}
