/*
 * Delivers any non-null response to onResult as a RetrofitResult.Success, in the same way
 * socialPostHashtagsSuccess does for hashtag pages.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.RetrofitResult

fun <T : Any> socialPostHashtagsFeaturedSuccess(
    trace: Throwable,
    response: T,
    onResult: (RetrofitResult<T>) -> Unit,
) {
    try {
        val success = Result.Success(response)
        onResult(RetrofitResult.Success(success.data)).exhaustive
    } catch (e: Exception) {
        // Exceptions from onResult are rethrown tagged with trace via suppress.
        throw e.suppress(trace)
    }
}
