/*
 * Delivers a successful email response to onResult as a RetrofitResult.Success, taking the data
 * back out of a library Result.Success.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.SuccessResponse

fun postMeRequestEmailSuccess(
    e: Throwable,
    result: SuccessResponse,
    onResult: (RetrofitResult<SuccessResponse>) -> Unit
) = try {
    onResult(
        RetrofitResult.Success(
            Result.Success(result).data
        )
    ).exhaustive
} catch (ex: Exception) {
    // A failure inside onResult is rethrown through suppress together with the caller-supplied
    // throwable e.
    throw ex.suppress(e)
}
