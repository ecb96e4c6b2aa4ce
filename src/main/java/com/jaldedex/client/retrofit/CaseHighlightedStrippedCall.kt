/*
 * Runs a request block in a supervisor scope, then posts the outcome on the main dispatcher. A
 * non-null response goes to caseHighlightedStrippedSuccess. A null response or any exception goes
 * to caseHighlightedStrippedFailure.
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

internal suspend inline fun <reified T : Any> BaseRetrofitService<*>.caseHighlightedStrippedCall(
    noinline block: suspend CoroutineScope.() -> T?,
    origin: Throwable,
    noinline callback: (RetrofitResult<T>) -> Unit
) {
    try {
        // A null response is turned into a NullPointerException so the failure branch handles it.
        val response = supervisorScope(block = block) ?: throw NullPointerException().suppress(origin)

        // Delivery is launched in GlobalScope, so the caller returns before the callback runs.
        GlobalScope.launch(Dispatchers.Main) {
            caseHighlightedStrippedSuccess(origin, response, callback)
        }
    } catch (e: Exception) {
        val error = e.suppress(origin)
        GlobalScope.launch(Dispatchers.Main) {
            caseHighlightedStrippedFailure(error, callback)
        }
    }
}
