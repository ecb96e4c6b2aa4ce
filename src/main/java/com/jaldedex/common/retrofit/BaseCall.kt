/*
 * Runs a suspending block inside supervisorScope, then hands its value or the caught exception to
 * the callback through BaseCallSuccess or BaseCallFailure, each launched on the main dispatcher.
 */
package com.jaldedex.common.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.suppress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

@Throws(Exception::class)
internal suspend fun BaseCall(
    block: suspend CoroutineScope.() -> Any?,
    throwable: Throwable,
    callback: (Result<Any?>) -> Unit
) {
    try {
        val data = supervisorScope(block)
        // The result is delivered on the main thread
        GlobalScope.launch(Dispatchers.Main) {
            BaseCallSuccess(throwable, callback, data)
        }
    } catch (e: Exception) {
        // Only Exception is caught here, and the error passed on is whatever e.suppress(throwable)
        // returns.
        val error = e.suppress(throwable)
        GlobalScope.launch(Dispatchers.Main) {
            BaseCallFailure(error, callback)
        }
    }
}
