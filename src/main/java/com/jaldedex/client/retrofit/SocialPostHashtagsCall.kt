/*
 * Runs a hashtags request in a supervisor scope and passes its outcome to
 * socialPostHashtagsSuccess or socialPostHashtagsFailure in a GlobalScope coroutine on the main
 * thread. It returns without waiting for that callback.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.SocialPostHashtag
import com.jaldedex.common.retrofit.response.PaginatedResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

// Runs the request and hands its result to onResult on the main thread; [trace] is added to any exception raised.
suspend fun BaseRetrofitService<*>.socialPostHashtagsCall(
    block: suspend CoroutineScope.() -> PaginatedResponse<SocialPostHashtag>?,
    trace: Throwable,
    onResult: (RetrofitResult<PaginatedResponse<SocialPostHashtag>>) -> Unit,
) {
    try {
        // A null response becomes a NullPointerException, so it takes the failure path below.
        val response = supervisorScope(block) ?: throw NullPointerException().suppress(trace)
        // Exceptions thrown by the success handler arise in this launched coroutine, outside this
        // try.
        GlobalScope.launch(Dispatchers.Main) { socialPostHashtagsSuccess(trace, response, onResult) }
    } catch (exception: Exception) {
        // Cancellation is rethrown so it stops the caller instead of being reported as a failure.
        if (exception is CancellationException) throw exception
        val suppressed = exception.suppress(trace)
        GlobalScope.launch(Dispatchers.Main) { socialPostHashtagsFailure(suppressed, onResult) }
    }
}
