/*
 * Delivers a non-null ticket result of any type T to the callback as RetrofitResult.Success. An
 * exception from the callback is passed through suppress with the call trace and rethrown.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

internal suspend fun <T : Any> BaseRetrofitService<*>.lotteryTicketsSuccess(
    callTrace: Throwable,
    result: T,
    callback: (RetrofitResult<T>) -> Unit
) {
    try {
        val success = Result.Success(result)
        callback(RetrofitResult.Success(success.data)).exhaustive
    } catch (e: Exception) {
        throw e.suppress(callTrace)
    }
}
