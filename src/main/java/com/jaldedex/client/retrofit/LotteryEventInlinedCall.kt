/*
 * Runs a lottery-event request in a supervisor scope and sends on its outcome. A non-null Lottery
 * goes to lotteryEventSuccess, while a null result or any thrown Exception goes to
 * lotteryEventFailure. Both are launched in GlobalScope on Dispatchers.Main, so this function
 * returns before the callback runs.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.Lottery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

// Runs the request, then reports the result or the failure to the callback on the main thread.
suspend fun BaseRetrofitService<*>.callLotteryEvent(
    block: suspend CoroutineScope.() -> Lottery?,
    trace: Throwable,
    callback: (RetrofitResult<Lottery>) -> Unit
) {
    try {
        // A null from block is thrown as a NullPointerException inside this try, so the catch
        // below sends it down the failure path.
        val result = supervisorScope(block) ?: throw NullPointerException().suppress(trace)
        GlobalScope.launch(Dispatchers.Main) {
            lotteryEventSuccess(trace, result, callback)
        }
    } catch (callException: Exception) {
        val traceException = callException.suppress(trace)
        GlobalScope.launch(Dispatchers.Main) {
            lotteryEventFailure(traceException, callback)
        }
    }
}
