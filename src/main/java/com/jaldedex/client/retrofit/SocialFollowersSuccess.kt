/*
 * Wraps the receiver in Result.Success and hands its data to onResult as RetrofitResult.Success.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

internal fun Any?.socialFollowersSuccess(
    throwable: Throwable,
    onResult: (Any?) -> Unit,
    service: BaseRetrofitService<*>,
) {
    try {
        Result.Success(this)
            .run {
                onResult(RetrofitResult.Success(data))
            }
            .exhaustive
    } catch (exception: Exception) {
        // An exception thrown from onResult is rethrown with throwable attached through suppress,
        // keeping the calling context on the stack trace.
        throw exception.suppress(throwable)
    }
}
