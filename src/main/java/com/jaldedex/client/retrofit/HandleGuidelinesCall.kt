/*
 * Runs a suspending guidelines request and delivers its outcome to onResponse on the main thread.
 * A null result becomes a NullPointerException, so it takes the failure path. Delivery is launched
 * in GlobalScope, so this function returns before onResponse runs, and exceptions raised during
 * delivery never reach the caller.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.PhotoInstruction
import com.jaldedex.common.retrofit.response.PaginatedResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

// trace is attached as a suppressed exception to every failure raised here
internal suspend fun handleGuidelinesCall(
    block: suspend CoroutineScope.() -> PaginatedResponse<PhotoInstruction>?,
    trace: Throwable,
    service: BaseRetrofitService<*>,
    onResponse: (RetrofitResult<PaginatedResponse<PhotoInstruction>>) -> Unit
) {
    try {
        // The block runs in the caller's coroutine, and any exception it throws, like the null
        // case, lands in the catch below.
        val guidelines = supervisorScope(block) ?: throw NullPointerException().suppress(trace)
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val success = Result.Success(guidelines)
                onResponse(
                    RetrofitResult.Success(success.data)
                ).exhaustive
            } catch (e: Exception) {
                throw e.suppress(trace)
            }
        }
    } catch (e: Exception) {
        // This branch covers request failures and the null case alike.
        val error = e.suppress(trace)
        GlobalScope.launch(Dispatchers.Main) {
            val result = try {
                Result.Error(error)
            } catch (e: Exception) {
                throw e.suppress(error)
            }
            try {
                val retrofitError = RetrofitResult.Error(result.exception)
                // Errors the service reports as unauthorized go only to handleExpiredToken, and
                // onResponse is not called for them.
                if (service.isUnauthorized(retrofitError))
                    BaseRetrofitService.handleExpiredToken(retrofitError)
                else
                    onResponse(retrofitError)
                Unit.exhaustive
            } catch (e: Exception) {
                throw e.suppress(error)
            }
        }
    }
}
