/*
 * Runs block in a supervisorScope, then on the Main dispatcher delivers a non-null result through
 * deliverMessagesSuccess. Any failure goes through deliverMessagesError, which also checks this
 * service for an unauthorized error.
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
internal suspend fun BaseRetrofitService<*>.getUserChatMessagesInlinedCall(block: suspend CoroutineScope.() -> Any?, throwable: Throwable, handler: (RetrofitResult<Any?>) -> Unit) {
    try {
        when(val resultBox = supervisorScope(block)) {
            else -> when(val result = resultBox ?: throw NullPointerException().suppress(throwable)) {
                else -> GlobalScope.launch(Dispatchers.Main) { result.deliverMessagesSuccess(throwable, handler) }
            }
        }
    } catch (ex: Exception) {
        val exception = ex.suppress(throwable)
        GlobalScope.launch(Dispatchers.Main) { exception.deliverMessagesError(this@getUserChatMessagesInlinedCall, handler) }
    }
}
