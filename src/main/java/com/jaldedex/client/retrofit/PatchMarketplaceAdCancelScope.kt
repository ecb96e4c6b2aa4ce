/*
 * Runs the request block and passes the outcome to patchMarketplaceAdCancelOnSuccess or
 * patchMarketplaceAdCancelOnError on the main dispatcher. This function returns once the block,
 * and any coroutines it started, have finished. The callback runs later, in a GlobalScope
 * coroutine, so it still runs if the caller is cancelled, and exceptions it throws never reach
 * this function.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.SuccessResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

internal suspend fun BaseRetrofitService<*>.patchMarketplaceAdCancelScope(
    e: Throwable,
    block: suspend CoroutineScope.() -> SuccessResponse?,
    onResult: (RetrofitResult<SuccessResponse>) -> Unit,
) {
    // Results and failures are delivered on the main thread, failures carrying the caller's trace
    try {
        // A null response becomes a NullPointerException, and the catch below sends it down the
        // error path like any other failure.
        val result = supervisorScope(block) ?: throw NullPointerException().suppress(e)

        GlobalScope.launch(Dispatchers.Main) {
            patchMarketplaceAdCancelOnSuccess(e, result, onResult)
        }
    } catch (ex: Exception) {
        val error = ex.suppress(e)
        GlobalScope.launch(Dispatchers.Main) {
            patchMarketplaceAdCancelOnError(error, onResult)
        }
    }
}
