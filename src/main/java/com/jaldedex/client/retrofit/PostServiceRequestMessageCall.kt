/*
 * Posts a message request and delivers its outcome to a callback on the main thread. invoke runs
 * the block inside supervisorScope and sends a non-null RequestMessage to
 * setRetrofitResultSuccess. A null result or any thrown Exception goes through suppress with the
 * stored cause and then to setRetrofitResultFailure. Both handlers are launched in GlobalScope on
 * Dispatchers.Main, so they run apart from the caller's scope.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.RequestMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

internal class PostServiceRequestMessageCall(
    private val block: suspend CoroutineScope.() -> RequestMessage?,
    private val cause: Throwable,
    private val callback: (RetrofitResult<*>) -> Unit,
    private val service: BaseRetrofitService<*>,
) : suspend (CoroutineScope) -> Unit {

    // Runs the request, then reports the outcome on the main thread.
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A null result becomes a NullPointerException here, so it lands in the catch below
            // and takes the same failure path as a thrown error.
            val data = supervisorScope(block) ?: throw NullPointerException().suppress(cause)
            GlobalScope.launch(Dispatchers.Main) { setRetrofitResultSuccess(data) }
        } catch (exception: Exception) {
            val error = exception.suppress(cause)
            GlobalScope.launch(Dispatchers.Main) { setRetrofitResultFailure(error) }
        }
    }

    /**
     * Wraps data as RetrofitResult.Success for the callback; anything the callback throws is
     * rethrown after suppress with cause.
     */
    private fun setRetrofitResultSuccess(data: RequestMessage) {
        try {
            val success = Result.Success(data)
            callback(RetrofitResult.Success(success.data)).exhaustive
        } catch (exception: Exception) {
            throw exception.suppress(cause)
        }
    }

    private fun setRetrofitResultFailure(error: Exception) {
        val result = try {
            Result.Error(error)
        } catch (exception: Exception) {
            throw exception.suppress(error)
        }
        try {
            // If service says the error is unauthorized, handleExpiredToken receives it and the
            // callback is not called; otherwise the callback gets it.
            val retrofitError = RetrofitResult.Error(result.exception)
            (if (service.isUnauthorized(retrofitError))
                BaseRetrofitService.handleExpiredToken(retrofitError)
            else
                callback(retrofitError)).exhaustive
        } catch (exception: Exception) {
            throw exception.suppress(error)
        }
    }

}
