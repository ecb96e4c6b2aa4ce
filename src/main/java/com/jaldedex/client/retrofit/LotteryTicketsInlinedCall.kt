/*
 * Ticket-request counterpart of callLotteryEvent, generic over the result type T. Block runs in a
 * supervisor scope. A non-null value goes to lotteryTicketsSuccess, and a null or thrown Exception
 * goes to lotteryTicketsFailure. Each is launched in GlobalScope on the main dispatcher, so the
 * caller does not wait for the callback.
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

// Runs the request, then reports the result or the failure to the callback on the main thread.
suspend fun <T : Any> BaseRetrofitService<*>.callLotteryTickets(
    block: suspend CoroutineScope.() -> T?,
    trace: Throwable,
    callback: (RetrofitResult<T>) -> Unit
) {
    try {
        // Null is thrown as a NullPointerException so that the catch below reports it as a
        // failure.
        val result = supervisorScope(block) ?: throw NullPointerException().suppress(trace)
        GlobalScope.launch(Dispatchers.Main) {
            lotteryTicketsSuccess(trace, result, callback)
        }
    } catch (callException: Exception) {
        val traceException = callException.suppress(trace)
        GlobalScope.launch(Dispatchers.Main) {
            lotteryTicketsFailure(traceException, callback)
        }
    }
}
