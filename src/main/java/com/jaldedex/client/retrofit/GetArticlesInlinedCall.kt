/*
 * Runs a suspend Retrofit call inside supervisorScope, then launches a GlobalScope coroutine on
 * Dispatchers.Main. That coroutine delivers the data through the success path or any exception
 * through the error path, so onResult runs on the main thread.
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

internal suspend inline fun <T : Any> BaseRetrofitService<*>.getArticlesInlinedCall(
    trace: Throwable,
    noinline retrofitCall: suspend CoroutineScope.() -> T?,
    noinline onResult: (RetrofitResult<T>) -> Unit,
) {
    try {
        // A null result becomes a NullPointerException carrying the trace and is delivered as an
        // error.
        val data = supervisorScope(block = retrofitCall) ?: throw NullPointerException().suppress(trace)
        GlobalScope.launch(Dispatchers.Main) {
            getArticlesDeliverSuccess(trace, data, onResult, this@getArticlesInlinedCall)
        }
    } catch (error: Exception) {
        val suppressed = error.suppress(trace)
        GlobalScope.launch(Dispatchers.Main) {
            getArticlesDeliverError(suppressed, onResult, this@getArticlesInlinedCall)
        }
    }
}
