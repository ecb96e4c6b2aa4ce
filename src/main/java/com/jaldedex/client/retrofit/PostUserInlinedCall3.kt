/*
 * Runs a request block on a background coroutine and posts its outcome to the callback on the main
 * dispatcher, through handleCallSuccess or handleCallFailure.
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

private inline fun <T> BaseRetrofitService<*>.call(
    noinline block: suspend CoroutineScope.() -> T,
    noinline callback: (RetrofitResult<T>) -> Unit
) {
    // Created before launching so that its stack trace records the caller. It is attached to every
    // later exception through suppress.
    val cause = Throwable()

    GlobalScope.launch {
        val value = try {
            // Inside supervisorScope, a failing child of the block does not cancel the enclosing
            // coroutine.
            supervisorScope(block)
        } catch (ex: Exception) {
            val exception = ex.suppress(cause)
            GlobalScope.launch(Dispatchers.Main) { handleCallFailure(exception, callback) }
            return@launch
        }

        try {
            // A null result becomes a NullPointerException and is reported as a failure.
            val uncheckedValue = value ?: throw NullPointerException().suppress(cause)
            GlobalScope.launch(Dispatchers.Main) {
                handleCallSuccess(cause, uncheckedValue, callback)
            }
        } catch (ex: Exception) {
            GlobalScope.launch(Dispatchers.Main) { handleCallFailure(ex.suppress(cause), callback) }
        }
    }
}
