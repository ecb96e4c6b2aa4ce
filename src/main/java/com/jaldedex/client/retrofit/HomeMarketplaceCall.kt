/*
 * Runs a fetch block for the marketplace home response and hands the outcome to onResult on the
 * main dispatcher; a null or any exception goes to homeMarketplaceError instead.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.MarketplaceHomeResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

// Runs the request in a supervisor scope and reports the outcome on the main dispatcher.
suspend fun BaseRetrofitService<*>.homeMarketplaceCall(
    block: suspend CoroutineScope.() -> MarketplaceHomeResponse?,
    cause: Throwable,
    onResult: (RetrofitResult<MarketplaceHomeResponse>) -> Unit
) {
    try {
        // A null from the block becomes a thrown exception, so the catch below reports it as an
        // error.
        val result = supervisorScope(block) ?: throw NullPointerException().suppress(cause)
        // Delivery is launched, not awaited, so this returns before onResult runs.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val success = Result.Success(result)
                onResult(RetrofitResult.Success(success.data)).exhaustive
            } catch (e: Exception) {
                // This is thrown inside the launched coroutine, so the outer catch does not see
                // it.
                throw e.suppress(cause)
            }
        }
    } catch (e: Exception) {
        val exception = e.suppress(cause)
        GlobalScope.launch(Dispatchers.Main) {
            homeMarketplaceError(exception, onResult, this@homeMarketplaceCall)
        }
    }
}
