/*
 * Wraps a caller-supplied suspending request for the latest hashtags so that its outcome reaches
 * onResult on the main thread. The request runs in a supervisor scope, and success or failure is
 * then delivered from a coroutine launched on GlobalScope. Exceptions on each path are passed
 * through suppress with cause before they are reported or rethrown.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.SocialPostHashtag
import com.jaldedex.common.retrofit.response.PaginatedResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

// Runs the request in a supervisor scope and delivers the outcome to onResult on the main thread;
// unauthorized errors go to the shared expired-token handler instead.
suspend fun ClientRetrofitService.Companion.latestHashtagsCall(
    block: suspend CoroutineScope.() -> PaginatedResponse<SocialPostHashtag>?,
    cause: Throwable,
    onResult: (result: RetrofitResult<PaginatedResponse<SocialPostHashtag>>) -> Unit,
    service: BaseRetrofitService<*>,
) {
    try {
        // A null response is treated as a failure by throwing here, which sends it to the catch
        // below.
        val response = supervisorScope(block) ?: throw NullPointerException().suppress(cause)
        // This launch is not awaited, so the caller resumes before delivery, and an exception
        // thrown from onResult escapes the coroutine rather than reaching the outer catch.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val success = Result.Success(response)
                onResult(RetrofitResult.Success(success.data))
                Unit.exhaustive
            } catch (e: Exception) {
                throw e.suppress(cause)
            }
        }
    } catch (e: Exception) {
        // The caught exception is passed through suppress once here, and that same error is reused
        // for any failure inside the launched block.
        val error = e.suppress(cause)
        GlobalScope.launch(Dispatchers.Main) {
            val result = try {
                Result.Error(error)
            } catch (e: Exception) {
                throw e.suppress(error)
            }
            try {
                val retrofitError = RetrofitResult.Error(result.exception)
                // Unauthorized errors are routed only to the shared expired-token handler, so
                // onResult sees just the other failures.
                if (service.isUnauthorized(retrofitError)) {
                    BaseRetrofitService.handleExpiredToken(retrofitError)
                } else {
                    onResult(retrofitError)
                }
                Unit.exhaustive
            } catch (e: Exception) {
                throw e.suppress(error)
            }
        }
    }
}
