/*
 * Awaits a suspending request block and sends its outcome to the success or error handler, each
 * started on the main dispatcher. A null result is thrown as a NullPointerException. The catch
 * below then sends it down the error path, like any other Exception.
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

// Runs the request, then hands its result or failure to the callback on the main thread
internal suspend inline fun <T : Any> creditRankingsInlinedCall(
    noinline block: suspend CoroutineScope.() -> T?,
    exception: Throwable,
    crossinline callback: (RetrofitResult<T>) -> Unit,
    service: BaseRetrofitService<*>,
) {
    try {
        val result = supervisorScope(block) ?: throw NullPointerException().suppress(exception)
        // GlobalScope ties this coroutine to no caller scope, so the callback runs even if the
        // caller is cancelled.
        GlobalScope.launch(Dispatchers.Main) {
            creditRankingsInlinedCallSuccess(result, exception, callback)
        }
    } catch (_exception: Exception) {
        val suppressed = _exception.suppress(exception)
        GlobalScope.launch(Dispatchers.Main) {
            creditRankingsInlinedCallError(suppressed, callback, service)
        }
    }
}
