/*
 * Runs a caller-supplied suspend request and sends its outcome to the sold-ad success or failure
 * handler, on the main dispatcher. Every exception caught here, including one made for a null
 * result, passes through suppress with immutableException before the failure handler gets it.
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

// Runs the request and hands the outcome to the callback on the main thread.
suspend fun BaseRetrofitService<*>.patchMarketplaceAdSoldCall(
    immutableException: Throwable,
    callback: (RetrofitResult<SuccessResponse?>) -> Unit,
    block: suspend CoroutineScope.() -> SuccessResponse
) {
    try {
        // supervisorScope keeps a failing child coroutine of block from cancelling the caller. A
        // null result becomes a NullPointerException, so it takes the failure path.
        val response = supervisorScope(block) ?: throw NullPointerException().suppress(immutableException)
        GlobalScope.launch(Dispatchers.Main) { patchMarketplaceAdSoldSuccess(immutableException, response, callback) }
    } catch (e: Exception) {
        val exception = e.suppress(immutableException)
        // The receiving service is passed on so the failure handler can check whether the error is
        // unauthorized.
        GlobalScope.launch(Dispatchers.Main) { patchMarketplaceAdSoldFailure(exception, this@patchMarketplaceAdSoldCall, callback) }
    }
}
