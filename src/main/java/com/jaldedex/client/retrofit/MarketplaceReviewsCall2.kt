/*
 * Awaits a reviews block and hands its outcome to a callback on the main dispatcher, doing the
 * same steps as marketplaceReviewsCall1. marketplaceReviewsCall2 returns as soon as a GlobalScope
 * coroutine is queued, so onResult runs later. deliverSuccess2 or deliverError2 performs the
 * delivery, and on the error path service.isUnauthorized can divert the error to
 * BaseRetrofitService.handleExpiredToken.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * Runs [block] in a supervisor scope and delivers its result or failure to [onResult] on the main thread.
 * Exceptions get [currentException] attached as suppressed to keep the caller's trace.
 */
suspend fun marketplaceReviewsCall2(
    block: suspend CoroutineScope.() -> Any?,
    currentException: Throwable,
    onResult: (RetrofitResult<Any?>) -> Unit,
    service: BaseRetrofitService<*>
) {
    try {
        // supervisorScope waits for block and any children it starts, and a failing child does not
        // cancel its siblings, but an exception thrown by block itself still reaches the catch.
        val result = supervisorScope(block)
        if (result == null) throw NullPointerException().suppress(currentException)
        GlobalScope.launch(Dispatchers.Main) {
            deliverSuccess2(currentException, result, onResult)
        }
    } catch (e: Exception) {
        // Every caught exception, including the NullPointerException for a null result, gets
        // currentException attached before it is handed to the main-thread coroutine.
        val ex2 = e.suppress(currentException)
        GlobalScope.launch(Dispatchers.Main) {
            deliverError2(ex2, onResult, service)
        }
    }
}

private fun deliverSuccess2(
    currentException: Throwable,
    result: Any?,
    onResult: (RetrofitResult<Any?>) -> Unit
) {
    try {
        val success = Result.Success(result)
        onResult(RetrofitResult.Success(success.data))
        Unit.exhaustive
    } catch (e: Exception) {
        throw e.suppress(currentException)
    }
}

private fun deliverError2(
    e: Exception,
    onResult: (RetrofitResult<Any?>) -> Unit,
    service: BaseRetrofitService<*>
) {
    try {
        val error = Result.Error(e)
        val err = RetrofitResult.Error(error.exception)
        if (service.isUnauthorized(err)) {
            BaseRetrofitService.handleExpiredToken(err)
        } else {
            onResult(err)
        }
        Unit.exhaustive
    } catch (e2: Exception) {
        throw e2.suppress(e)
    }
}
