/*
 * Runs a photo-upload block and hands its outcome to separate main-thread handler objects. A
 * non-null SuccessResponse is launched as PostServiceRequestPhotoSuccess. A null result or any
 * Exception is passed through suppress with cause and launched as PostServiceRequestPhotoFailure.
 * Both are launched in GlobalScope on Dispatchers.Main, so they are not tied to the caller's
 * scope.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.SuccessResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

internal class PostServiceRequestPhotoCall(
    private val block: suspend CoroutineScope.() -> SuccessResponse?,
    private val cause: Throwable,
    private val callback: (RetrofitResult<*>) -> Unit,
    private val service: BaseRetrofitService<*>
) : suspend (CoroutineScope) -> Unit {

    // Runs the request, then reports the outcome on the main thread.
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A null result throws here so that it falls into the catch and reaches the failure
            // handler.
            val data = supervisorScope(block) ?: throw NullPointerException().suppress(cause)
            GlobalScope.launch(
                Dispatchers.Main,
                block = PostServiceRequestPhotoSuccess(cause, data, callback)
            )
        } catch (exception: Exception) {
            val error = exception.suppress(cause)
            // The failure handler also receives service so that it can check whether the error is
            // unauthorized.
            GlobalScope.launch(
                Dispatchers.Main,
                block = PostServiceRequestPhotoFailure(error, callback, service)
            )
        }
    }

}
