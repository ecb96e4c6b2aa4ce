/*
 * Runs a single suspend call and hands its value to CallSuccessLambda or its failure to
 * CallErrorLambda on the main dispatcher. CallErrorLambda may send the failure to the
 * expired-token handler instead of onResult.
 */
package com.jaldedex.common.retrofit

import com.github.fennoza.android.util.suppress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

internal class CallLambda(
    private val block: suspend CoroutineScope.() -> Any?,
    private val error: Throwable,
    private val onResult: (RetrofitResult<Any?>) -> Unit,
    private val service: BaseRetrofitService<*>,
) {

    suspend fun execute() {
        try {
            // Only an exception thrown by the block itself reaches the catch; children it launches
            // inside supervisorScope can fail without cancelling it.
            val data = supervisorScope(block)
            // Work on the main thread starts only after the block returns, and exceptions thrown
            // there are outside this try.
            GlobalScope.launch(Dispatchers.Main) {
                CallSuccessLambda(error, data, onResult, service).execute()
            }
        } catch (e: Exception) {
            // The call site's stack trace is attached to the failure before reporting it on the main thread
            val exception = e.suppress(error)
            GlobalScope.launch(Dispatchers.Main) {
                CallErrorLambda(exception, onResult, service).execute()
            }
        }
    }
}
