/*
 * Runs a suspending block that fetches a page of token plans, then hands the page or the error to
 * the callback from a new main-thread coroutine.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.TokenPlan
import com.jaldedex.common.retrofit.response.PaginatedResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

// Runs the request and reports the outcome on the main thread; failures carry the caller's trace as suppressed.
suspend fun BaseRetrofitService<*>.callTokenPlans(trace: Throwable, block: suspend CoroutineScope.() -> PaginatedResponse<TokenPlan>?, callback: (RetrofitResult<PaginatedResponse<TokenPlan>>) -> Unit) {
    try {
        // Inside supervisorScope a failing child of the block does not cancel its siblings; a null
        // page becomes a NullPointerException that goes to the catch below.
        val result = supervisorScope(block) ?: throw NullPointerException().suppress(trace)
        GlobalScope.launch(Dispatchers.Main) { deliverTokenPlansSuccess(trace, result, callback) }
    } catch (e: Exception) {
        // The trace is attached again here, also to the NullPointerException raised above.
        val error = e.suppress(trace)
        GlobalScope.launch(Dispatchers.Main) { deliverTokenPlansFailure(error, callback) }
    }
}
