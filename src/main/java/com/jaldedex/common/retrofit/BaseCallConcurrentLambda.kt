/*
 * Runs a suspend block that builds a list, then hands either Result.Success or Result.Error to
 * onResult on the main dispatcher.
 */
package com.jaldedex.common.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.suppress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

internal class BaseCallConcurrentLambda(
    private val block: suspend CoroutineScope.() -> List<Any>,
    private val error: Throwable,
    private val onResult: (Result<List<Any>>) -> Unit,
) {

    suspend fun execute() {
        try {
            // supervisorScope returns only after every child the block starts has finished; an
            // exception thrown by the block itself goes to the catch below.
            val list = supervisorScope(block)
            // The callback runs in a separate coroutine, so anything it throws escapes that
            // coroutine after suppress and never reaches this try.
            GlobalScope.launch(Dispatchers.Main) {
                try {
                    onResult(Result.Success(list))
                } catch (e: Exception) {
                    throw e.suppress(error)
                }
            }
        } catch (e: Exception) {
            // The call site's stack trace is attached to the failure before reporting it on the main thread
            val exception = e.suppress(error)
            GlobalScope.launch(Dispatchers.Main) {
                BaseCallConcurrentErrorLambda(exception, onResult).execute()
            }
        }
    }
}
