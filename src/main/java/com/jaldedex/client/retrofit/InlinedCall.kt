/*
 * Runs a suspending service block off the main thread and hands its outcome to a callback on the
 * main dispatcher. A null result is raised as an exception, so a success always carries data.
 * Failures become RetrofitResult.Error and go to handleExpiredToken instead of the callback when
 * the service reports them as unauthorized.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

internal inline fun <T : Any> BaseRetrofitService<*>.call(
    noinline block:
        suspend CoroutineScope.() -> T?,
    noinline callback: (RetrofitResult<T>) -> Unit
) {
    // Suppressed into every failure so the caller's stack is kept
    val trace = Throwable()
    val service = this

    GlobalScope.launch {
        try {
            // supervisorScope keeps a failing child launched inside block from cancelling this
            // scope, while an exception thrown by block itself still reaches the catch below.
            val data = supervisorScope(block)
                ?: throw NullPointerException().suppress(trace)
            // The callback runs in its own main-thread launch, so an exception it throws escapes
            // that coroutine rather than reaching the outer catch, and is never reported as an
            // Error.
            GlobalScope.launch(Dispatchers.Main) {
                try {
                    val success = Result.Success(data)
                    callback(RetrofitResult.Success(success.data)).exhaustive
                } catch (e: Exception) {
                    throw e.suppress(trace)
                }
            }
        } catch (e1: Exception) {
            val e = e1.suppress(trace)
            GlobalScope.launch(Dispatchers.Main) {
                val error = try {
                    Result.Error(e)
                } catch (e2: Exception) {
                    throw e2.suppress(e)
                }
                try {
                    val result = RetrofitResult.Error(error.exception)
                    if (service.isUnauthorized(result)) BaseRetrofitService.handleExpiredToken(
                        result
                    ) else callback(result)
                    Unit.exhaustive
                } catch (e2: Exception) {
                    throw e2.suppress(e)
                }
            }
        }
    }
}
