/*
 * Wraps a loaded country list, which may be empty, in RetrofitResult.Success and passes it to the
 * callback.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.Country

internal suspend inline fun getCountriesInlinedCallSuccess(
    result: List<Country>,
    exception: Throwable,
    callback: (RetrofitResult<List<Country>>) -> Unit,
): Unit = try {
    Result.Success(result)
} catch (_exception: Exception) {
    throw _exception.suppress(exception)
} .let {
    try {
        // it.data is read from the Result.Success that was just built from result.
        callback(RetrofitResult.Success(it.data))
    } catch (_exception: Exception) {
        // If the callback throws, the exception is passed through suppress with the request's
        // exception and rethrown.
        throw _exception.suppress(exception)
    }.exhaustive
}
