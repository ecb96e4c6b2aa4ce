/*
 * Wraps a successful value in RetrofitResult.Success for the callback. An exception the callback
 * throws is rethrown through suppress with the recorded call-site throwable.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.RetrofitResult

internal fun <T> handleSuccess(data: T, throwable: Throwable, putFun: (RetrofitResult<T>) -> Unit) {
    try {
        Result.Success(data).let { putFun(RetrofitResult.Success(it.data)) }.exhaustive
    }
    catch (e: Exception) { throw e.suppress(throwable) }
}
