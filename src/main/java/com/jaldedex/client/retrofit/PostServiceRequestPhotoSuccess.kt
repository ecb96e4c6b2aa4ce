/*
 * Delivers a finished photo upload's response to the callback as RetrofitResult.Success on the
 * coroutine it is launched in. An exception thrown by the callback is rethrown after suppress with
 * cause.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.SuccessResponse
import kotlinx.coroutines.CoroutineScope

internal class PostServiceRequestPhotoSuccess(
    private val cause: Throwable,
    private val data: SuccessResponse?,
    private val callback: (RetrofitResult<*>) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val success = Result.Success(data)
            // data may be null, and it is passed through unchanged inside the success result.
            callback(RetrofitResult.Success(success.data)).exhaustive
        } catch (exception: Exception) {
            throw exception.suppress(cause)
        }
    }
}
