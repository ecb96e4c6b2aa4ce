/*
 * Runs block in a supervisorScope, then on the Main dispatcher passes a non-null result to
 * throwable.handleChatSuccess. A null result or any exception is instead sent to handleChatFailure
 * together with this service, also on Main.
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

// throwable carries the caller's stack trace and is attached to any failure
internal suspend fun BaseRetrofitService<*>.getUserChatInlinedCall(block: suspend CoroutineScope.() -> Any?, throwable: Throwable, handler: (RetrofitResult<Any?>) -> Unit) {
    try {
        when(val resultBox = supervisorScope(block)) {
            else -> when(val result = resultBox ?: throw NullPointerException().suppress(throwable)) {
                else -> GlobalScope.launch(Dispatchers.Main) { throwable.handleChatSuccess(result, handler) }
            }
        }
    } catch (ex: Exception) {
        val exception = ex.suppress(throwable)
        GlobalScope.launch(Dispatchers.Main) { handleChatFailure(exception, handler, this@getUserChatInlinedCall) }
    }
}
