/*
 * Handles a single social profile the same way as the following-list call. The request is awaited,
 * then success or failure is posted to the main dispatcher through meSocialProfileSuccess or
 * meSocialProfileFailure.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.SocialProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

// Runs the request and hands its outcome to the main thread; `trace` is attached to any exception raised here.
internal suspend fun meSocialProfileCall(
    request: suspend CoroutineScope.() -> SocialProfile?,
    trace: Throwable,
    onResult: (RetrofitResult<SocialProfile>) -> Unit,
    service: BaseRetrofitService<*>,
) {
    try {
        // A null result from the request becomes a thrown exception, so it reaches the failure
        // branch rather than the success callback.
        val profile = supervisorScope(request) ?: throw NullPointerException().suppress(trace)
        GlobalScope.launch(Dispatchers.Main) {
            meSocialProfileSuccess(profile, onResult, trace)
        }
    } catch (e: Exception) {
        val error = e.suppress(trace)
        GlobalScope.launch(Dispatchers.Main) {
            meSocialProfileFailure(error, onResult, service)
        }
    }
}
