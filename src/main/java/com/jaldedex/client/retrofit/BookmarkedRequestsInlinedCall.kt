/*
 * Runs a request block in a supervisor scope and passes its outcome to a callback on the main
 * dispatcher. A non-null result goes to getBookmarkedRequestsDeliverSuccess. A null result or any
 * thrown exception goes to getBookmarkedRequestsDeliverError.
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

internal suspend inline fun <reified T : Any> BaseRetrofitService<*>.bookmarkedRequestsInlinedCall(
    noinline block: suspend CoroutineScope.() -> T?,
    origin: Throwable,
    noinline callback: (RetrofitResult<T>) -> Unit
) {
    try {
        // A null from the block becomes a NullPointerException, so it takes the same error path as
        // a thrown failure.
        val response = supervisorScope(block = block) ?: throw NullPointerException().suppress(origin)

        // Launching in GlobalScope means this function returns without waiting for the callback.
        GlobalScope.launch(Dispatchers.Main) {
            getBookmarkedRequestsDeliverSuccess(origin, response, callback, this@bookmarkedRequestsInlinedCall)
        }
    } catch (e: Exception) {
        // Every caught error is passed through suppress with origin before delivery.
        val error = e.suppress(origin)
        GlobalScope.launch(Dispatchers.Main) {
            getBookmarkedRequestsDeliverError(error, callback, this@bookmarkedRequestsInlinedCall)
        }
    }
}
