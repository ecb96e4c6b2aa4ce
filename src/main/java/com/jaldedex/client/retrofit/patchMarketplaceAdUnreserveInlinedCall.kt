/*
 * Runs a request block under supervisorScope and sends its outcome to the success or failure
 * handler on the main dispatcher. Both handlers are launched in GlobalScope, so they run after
 * this function returns, and their errors never reach the caller.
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

suspend fun patchMarketplaceAdUnreserveInlinedCall(
    block: suspend CoroutineScope.() -> SuccessResponse?,
    throwable: Throwable,
    function: (RetrofitResult<*>) -> Unit,
    service: BaseRetrofitService<*>,
) {
    try {
        // A null result becomes a NullPointerException, which is caught below like any other
        // request failure.
        val data = supervisorScope(block) ?: throw NullPointerException().suppress(throwable)
        GlobalScope.launch(Dispatchers.Main) {
            patchMarketplaceAdUnreserveSuccess(throwable, data, function)
        }
    } catch (e: Exception) {
        val exception = e.suppress(throwable)
        GlobalScope.launch(Dispatchers.Main) {
            patchMarketplaceAdUnreserveFailure(
                exception,
                service,
                function,
            )
        }
    }
}
