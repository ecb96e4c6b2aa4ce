/*
 * Runs a suspending block that fetches a token plan discount, then hands the outcome to the
 * callback from a new main-thread coroutine, through either the success or the failure deliverer.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.TokenPlanDiscount

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

// Runs the request and reports the outcome on the main thread; failures carry the caller's trace as suppressed.
suspend fun BaseRetrofitService<*>.callTokenPlanDiscount(trace: Throwable, block: suspend CoroutineScope.() -> TokenPlanDiscount?, callback: (RetrofitResult<TokenPlanDiscount>) -> Unit) {
    try {
        // A null from the block becomes a NullPointerException, so it takes the same failure path
        // as a thrown error.
        val result = supervisorScope(block) ?: throw NullPointerException().suppress(trace)
        // Delivery runs in GlobalScope, so this function returns without waiting for the callback.
        GlobalScope.launch(Dispatchers.Main) { deliverTokenPlanDiscountSuccess(trace, result, callback) }
    } catch (e: Exception) {
        val error = e.suppress(trace)
        GlobalScope.launch(Dispatchers.Main) { deliverTokenPlanDiscountFailure(error, callback) }
    }
}
