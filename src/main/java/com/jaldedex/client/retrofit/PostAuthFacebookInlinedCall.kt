/*
 * Runs a Facebook sign-in request block and hands its token to the success or failure handler on
 * the main thread. Both handlers are launched in GlobalScope, so this function returns before the
 * callback runs, and the callback outlives the caller's scope.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.suppress
import com.jaldedex.client.retrofit.request.postAuthFacebookFailure
import com.jaldedex.client.retrofit.request.postAuthFacebookSuccess
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.TokenResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

// Runs the request, then hands the outcome to the callback on the main thread
suspend fun postAuthFacebookInlinedCall(
    block: suspend CoroutineScope.() -> TokenResponse?,
    callback: (RetrofitResult<Any?>) -> Unit,
    e: Throwable,
    service: BaseRetrofitService<*>
) {
    try {
        val result = supervisorScope(block)
        // A null token is thrown here so that the catch below sends it down the failure path.
        if (result == null) throw NullPointerException().suppress(e)
        GlobalScope.launch(Dispatchers.Main) {
            postAuthFacebookSuccess(e, result, callback)
        }
    } catch (exception: Exception) {
        val error = exception.suppress(e)
        GlobalScope.launch(Dispatchers.Main) {
            postAuthFacebookFailure(error, callback, service)
        }
    }
}
