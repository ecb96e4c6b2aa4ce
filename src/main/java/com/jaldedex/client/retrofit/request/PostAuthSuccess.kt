/*
 * Delivers a successful sign-in payload to onSuccess as a RetrofitResult success;
 * postAuthSupervised calls it on the main dispatcher.
 */
package com.jaldedex.client.retrofit.request

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.RetrofitResult

// Wrap the [data] received when the request is successful.
suspend fun <T : Any> postAuthSuccess(
        suppressedException: Throwable,
        data: T,
        onSuccess: (RetrofitResult<T>) -> Unit) {
    try {
        val success = Result.Success(data)
        onSuccess(RetrofitResult.Success(success.data)).exhaustive
    } catch (exception: Exception) {
        // A failure inside onSuccess is rethrown through suppress, which is given
        // suppressedException.
        throw exception.suppress(suppressedException)
    }
}
