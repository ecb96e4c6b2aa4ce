/*
 * Executes a request block in a supervisor scope and delivers its outcome as a RetrofitResult on
 * the main dispatcher, following the same success and failure routing as PostUserSuccess and
 * PostUserFailure.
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

// Runs the request, then reports its success or failure on the main thread.
internal suspend fun SupervisedCall(
    block: suspend CoroutineScope.() -> Any?,
    throwable: Throwable,
    onResult: (RetrofitResult<Any?>) -> Unit,
    service: BaseRetrofitService<*>
) {
    try {
        // A null result counts as a failure: the thrown NullPointerException lands in the outer
        // catch and is reported as an error.
        val data = supervisorScope(block) ?: throw NullPointerException().suppress(throwable)
        // GlobalScope means delivery is not tied to the caller's scope and continues even if that
        // scope is cancelled.
        GlobalScope.launch (Dispatchers.Main) {
            try {
                Result.Success(data).let {
                    onResult(RetrofitResult.Success(it.data))
                }.exhaustive
            } catch (e: Exception) {
                throw e.suppress(throwable)
            }
        }
    } catch (e: Exception) {
        val exception = e.suppress(throwable)
        GlobalScope.launch (Dispatchers.Main) {
            try {
                val error = RetrofitResult.Error(Result.Error(exception).exception)
                when {
                    service.isUnauthorized(error) -> BaseRetrofitService.handleExpiredToken(error)
                    else -> onResult(error)
                }.exhaustive
            } catch (e2: Exception) {
                throw e2.suppress(exception)
            }
        }
    }
}
