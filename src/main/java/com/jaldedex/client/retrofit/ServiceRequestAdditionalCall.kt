/*
 * Runs a request block in a supervisor scope, then launches the success or failure handler on the
 * main dispatcher, so the callback never runs inside the suspend call itself. A null block result
 * counts as a failure. ServiceRequestAdditionalCall fetches the additional data for one request id
 * through the shared ClientRetrofitService client.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import com.jaldedex.common.retrofit.model.RequestAdditional

private suspend fun <T : Any> T.serviceRequestAdditionalCall(
    block: suspend CoroutineScope.() -> Any?,
    stackTrace: Throwable = Throwable().fillInStackTrace(),
    callback: (RetrofitResult<*>) -> Unit,
    service: BaseRetrofitService<*>
) {
    try {
        supervisorScope(block).run {
            // A null block result is turned into a NullPointerException here, so the catch below
            // sends it to the failure handler rather than to success.
            this ?: throw NullPointerException().suppress(stackTrace)
        }.also { GlobalScope.launch(Dispatchers.Main) {
            serviceRequestAdditionalCallSuccess(stackTrace, it, callback)
        } }
    } catch (e: Exception) {
        val error = e.suppress(stackTrace)
        GlobalScope.launch(Dispatchers.Main) {
            serviceRequestAdditionalCallFailure(error, callback, service)
        }
    }
}

internal class ServiceRequestAdditionalCall(
    private val requestId: Int
) {
    /**
     * The retrofit client and token are read on every call, so each request uses whatever token is
     * current at that moment.
     */
    suspend fun invoke(): RequestAdditional {
        val retrofit = ClientRetrofitService.retrofit
        val token = ClientRetrofitService.token

        return retrofit.getServiceRequestAdditional(token, requestId)
    }
}
