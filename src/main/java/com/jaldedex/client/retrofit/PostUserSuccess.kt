/*
 * Passes response data, possibly null, unchanged to the callback as a RetrofitResult success;
 * exceptions the callback throws are rethrown through suppress with the given throwable.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.RetrofitResult

internal fun PostUserSuccess(
    throwable: Throwable, data: Any?, onResult: (RetrofitResult<Any?>) -> Unit
) = try {
    Result.Success(data).let {
        onResult(RetrofitResult.Success(it.data))
    }.exhaustive
} catch (e: Exception) { throw e.suppress(throwable) }
