/*
 * Delivers a successful lottery-event result to the callback as RetrofitResult.Success. Any
 * exception the callback raises is passed through suppress with the call trace and then rethrown.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.Lottery

internal suspend fun BaseRetrofitService<*>.lotteryEventSuccess(
    callTrace: Throwable,
    result: Lottery,
    callback: (RetrofitResult<Lottery>) -> Unit
) {
    try {
        val success = Result.Success(result)
        callback(RetrofitResult.Success(success.data)).exhaustive
    } catch (e: Exception) {
        throw e.suppress(callTrace)
    }
}
