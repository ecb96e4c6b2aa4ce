/*
 * Runs a fetch block under a supervisor scope, then hands the outcome to the main thread: a value
 * goes to meTransactionsSuccess, and any exception goes to meTransactionsFailure, with cause
 * passed along.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

internal suspend fun meTransactionsCall(
    block: suspend CoroutineScope.() -> Any?,
    cause: Throwable,
    callback: RetrofitCallback,
    service: BaseRetrofitService<*>,
) {
    try {
        // A null result throws here, the catch below takes it, and it follows the failure path.
        val data = supervisorScope(block) ?: throw NullPointerException().suppress(cause)
        // launch returns at once, so this function ends before the callback runs.
        GlobalScope.launch(Dispatchers.Main) {
            meTransactionsSuccess(cause, data, callback, service)
        }
    } catch (e: Exception) {
        val exception = e.suppress(cause)
        GlobalScope.launch(Dispatchers.Main) {
            meTransactionsFailure(exception, callback, service)
        }
    }
}
