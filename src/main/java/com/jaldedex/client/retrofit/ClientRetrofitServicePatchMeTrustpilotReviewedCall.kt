/*
 * Gives callers a callback form of the suspending patchMeTrustpilotReviewed: the request runs on a
 * GlobalScope coroutine and its outcome is posted to the main dispatcher as RetrofitResult.Success
 * or RetrofitResult.Error. Errors that instance.isUnauthorized accepts go to
 * BaseRetrofitService.handleExpiredToken instead, and callback is then not called at all.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.SuccessResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

fun ClientRetrofitService.Companion.patchMeTrustpilotReviewed(
    trustpilotReviewed: Boolean,
    callback: (RetrofitResult<SuccessResponse>) -> Unit
) {
    // Keeps the caller's stack trace for errors raised later on other threads
    val trace = Throwable()
    // GlobalScope is tied to no lifecycle and nothing here cancels the job, so the callback can
    // still run after the caller is gone.
    GlobalScope.launch {
        try {
            val value = supervisorScope {
                patchMeTrustpilotReviewed(trustpilotReviewed)
            } ?: throw NullPointerException().suppress(trace)

            // The callback runs in its own main-thread coroutine, so an exception it throws is not
            // caught by the outer catch and never turns a success into an error result.
            GlobalScope.launch(Dispatchers.Main) {
                try {
                    val success = Result.Success(value)
                    callback(RetrofitResult.Success(success.data))
                    Unit.exhaustive
                } catch (e: Exception) {
                    throw e.suppress(trace)
                }
            }
        } catch (e: Exception) {
            val exception = e.suppress(trace)

            GlobalScope.launch(Dispatchers.Main) {
                val error = try {
                    Result.Error(exception)
                } catch (throwable: Exception) {
                    throw throwable.suppress(exception)
                }
                try {
                    val result = RetrofitResult.Error(error.exception)
                    if (instance.isUnauthorized(result)) {
                        BaseRetrofitService.handleExpiredToken(result)
                    } else {
                        callback(result)
                    }
                    Unit.exhaustive
                } catch (throwable: Exception) {
                    throw throwable.suppress(exception)
                }
            }
        }
    }
}
