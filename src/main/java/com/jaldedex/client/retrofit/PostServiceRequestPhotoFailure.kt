/*
 * Runs on the main thread after a failed photo upload and delivers the error. The stored exception
 * becomes a RetrofitResult.Error. If service reports it as unauthorized, it goes to
 * handleExpiredToken; otherwise it goes to the callback. Anything thrown along the way is rethrown
 * after suppress with the original cause.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import kotlinx.coroutines.CoroutineScope

internal class PostServiceRequestPhotoFailure(
    private val cause: Exception,
    private val callback: (RetrofitResult<*>) -> Unit,
    private val service: BaseRetrofitService<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = try {
            Result.Error(cause)
        } catch (exception: Exception) {
            throw exception.suppress(cause)
        }
        try {
            // Only one of handleExpiredToken or callback receives the error, never both.
            val retrofitError = RetrofitResult.Error(result.exception)
            (if (service.isUnauthorized(retrofitError))
                BaseRetrofitService.handleExpiredToken(retrofitError)
            else
                callback(retrofitError)).exhaustive
        } catch (exception: Exception) {
            throw exception.suppress(cause)
        }
    }
}
