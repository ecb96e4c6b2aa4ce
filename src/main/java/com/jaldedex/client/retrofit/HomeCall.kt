/*
 * Delivers a home request's outcome to a RetrofitResult callback. homeCall awaits the block, then
 * on Dispatchers.Main calls homeSuccess for non-null data, or homeFailure for a null result or a
 * thrown Exception. homeSuccess wraps the data as Success. homeFailure wraps the exception as
 * Error and sends unauthorized errors to BaseRetrofitService.handleExpiredToken instead of the
 * callback. Either handler rethrows its own exceptions after suppress, on the main dispatcher.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.HomeResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

// Runs the block in a supervisor scope and hands the outcome to the callback on the main thread.
internal suspend fun homeCall(
    block: suspend CoroutineScope.() -> HomeResponse?,
    cause: Throwable,
    function: (RetrofitResult<HomeResponse>) -> Unit,
    retrofitService: BaseRetrofitService<*>,
) {
    try {
        // A null result throws a NullPointerException into the catch below, so it reaches
        // homeFailure the same way a failed request does.
        supervisorScope(block)?.let { data ->
            GlobalScope.launch(Dispatchers.Main) {
                homeSuccess(data, cause, function, retrofitService)
            }
        } ?: throw NullPointerException().suppress(cause)
    } catch (e: Exception) {
        val exception = e.suppress<Exception>(cause)
        GlobalScope.launch(Dispatchers.Main) {
            homeFailure(exception, function, retrofitService)
        }
    }
}

internal fun homeSuccess(
    data: HomeResponse,
    cause: Throwable,
    function: (RetrofitResult<HomeResponse>) -> Unit,
    retrofitService: BaseRetrofitService<*>,
) {
    try {
        val result = Result.Success(data)
        // The data passes through Result.Success and is then rewrapped as RetrofitResult.Success.
        // If the callback throws, the exception is rethrown after suppress with the request's
        // cause.
        function(RetrofitResult.Success(result.data)).exhaustive
    } catch (e: Exception) {
        throw e.suppress(cause)
    }
}

internal fun homeFailure(
    exception: Exception,
    function: (RetrofitResult<HomeResponse>) -> Unit,
    retrofitService: BaseRetrofitService<*>,
) {
    val result = try {
        Result.Error(exception)
    } catch (e: Exception) {
        throw e.suppress(exception)
    }
    try {
        val error = RetrofitResult.Error(result.exception)
        // Expired sessions go to the shared handler instead of the caller.
        if (retrofitService.isUnauthorized(error)) {
            BaseRetrofitService.handleExpiredToken(error)
        } else {
            function(error)
        }
        Unit.exhaustive
    } catch (e: Exception) {
        throw e.suppress(exception)
    }
}
