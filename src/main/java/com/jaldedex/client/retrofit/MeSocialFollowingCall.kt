/*
 * Awaits a following-list request and posts its outcome on the main dispatcher: a response goes to
 * meSocialFollowingSuccess and any caught exception goes to meSocialFollowingFailure. Each path
 * launches its own coroutine.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.FollowProfile
import com.jaldedex.common.retrofit.response.PaginatedResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

// Runs the request and hands its outcome to the main thread; `trace` is attached to any exception raised here.
internal suspend fun meSocialFollowingCall(
    request: suspend CoroutineScope.() -> PaginatedResponse<FollowProfile>?,
    trace: Throwable,
    onResult: (RetrofitResult<PaginatedResponse<FollowProfile>>) -> Unit,
    service: BaseRetrofitService<*>,
) {
    try {
        // A null response is thrown as an exception, so it reaches the catch below and takes the
        // failure path instead of the success callback.
        val response = supervisorScope(request) ?: throw NullPointerException().suppress(trace)
        GlobalScope.launch(Dispatchers.Main) {
            meSocialFollowingSuccess(response, onResult, trace)
        }
    } catch (e: Exception) {
        val error = e.suppress(trace)
        // The exception is caught on the calling coroutine and only delivered on Main. Because it
        // is launched in GlobalScope, delivery is not tied to the caller's lifetime.
        GlobalScope.launch(Dispatchers.Main) {
            meSocialFollowingFailure(error, onResult, service)
        }
    }
}
