/*
 * Awaits block inside a supervisorScope, then posts a RetrofitResult to onResult on the main
 * dispatcher through GlobalScope, so the callback runs after this function has returned. A null
 * result or any exception other than cancellation is turned into an error. Unauthorized errors are
 * passed to handleExpiredToken rather than to onResult.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

internal suspend inline fun <reified T> BaseRetrofitService<*>.inlinedCallGetArticleTypes(
    noinline block: suspend CoroutineScope.() -> T?,
    noinline onResult: (result: RetrofitResult<T>) -> Unit
) {
    // Keeps the caller's stack so that failures are reported with it attached
    val lastStack = Throwable()
    try {
            // A null from block is thrown as a NullPointerException and reported to onResult as an
            // error, not as a success.
            val result: T = supervisorScope(block) ?: throw NullPointerException().suppress(lastStack)
            
            // Because this coroutine is only launched, failures inside onResult surface from it
            // and not from this function's catch blocks.
            GlobalScope.launch(Dispatchers.Main) {
                try {
                    val success = Result.Success(result)
                    onResult(RetrofitResult.Success(success.data)).exhaustive
                } catch (e: Exception) {
                    throw e.suppress(lastStack)
                }
            }
    } catch (e: CancellationException) {
        // Cancellation propagates to the caller unchanged, and no result is delivered.
        throw e
    } catch (e: Exception) {
        // Cancellation is rethrown above, so only other failures land here.
        val throwable: Exception = e.suppress(lastStack)
        
        GlobalScope.launch(Dispatchers.Main) {
            val error = try {
                Result.Error(throwable)
            } catch (e: Exception) {
                throw e.suppress(throwable)
            }
            try {
                val result = RetrofitResult.Error(error.exception)
                
                // Unauthorized errors are routed to handleExpiredToken alone, and the caller's
                // onResult does not see them.
                if (isUnauthorized(result)) {
                    BaseRetrofitService.handleExpiredToken(result)
                } else {
                    onResult(result)
                }.exhaustive
            } catch (e: Exception) {
                throw e.suppress(throwable)
            }
        }
    }
}
