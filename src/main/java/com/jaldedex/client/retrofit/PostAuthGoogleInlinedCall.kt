/*
 * Runs a Google sign-in request block inside supervisorScope, then launches the success or error
 * handler on the main thread in GlobalScope. Unlike the Facebook path, both handlers also receive
 * the service.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.TokenResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

// Runs the request, then hands the outcome to the callback on the main thread
suspend fun postAuthGoogleInlinedCall(
    block: suspend CoroutineScope.() -> TokenResponse?,
    callback: (RetrofitResult<Any?>) -> Unit,
    e: Throwable,
    service: BaseRetrofitService<*>
) {
    try {
        val result = supervisorScope(block)
        // Throwing here instead of returning sends a null token through the catch and on to the
        // error handler.
        if (result == null) throw NullPointerException().suppress(e)

        GlobalScope.launch(Dispatchers.Main) {
            postAuthGoogleInlinedCallSuccess(e, result, callback, service)
        }
    } catch (exception: Exception) {
        val error = exception.suppress(e)

        GlobalScope.launch(Dispatchers.Main) {
            postAuthGoogleInlinedCallError(error, callback, service)
        }
    }
}
