/*
 * Wraps a marketplace request block in a deferred suspend lambda that runs it and posts a success
 * or error RetrofitResult to the callback on the main dispatcher. Failures from the block, and a
 * null result, go through handleFailure. Unauthorized errors go to
 * BaseRetrofitService.handleExpiredToken instead of the callback.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.Request
import com.jaldedex.common.retrofit.response.PaginatedResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * Nothing runs until the returned lambda is invoked, but caller is captured when this function is
 * called.
 */
internal fun ServiceRequestsMarketplaceCall(
    service: BaseRetrofitService<*>,
    block: suspend CoroutineScope.() -> PaginatedResponse<Request>,
    callback: (RetrofitResult<PaginatedResponse<Request>>) -> Unit
): suspend CoroutineScope.() -> Unit {
    // Created at the call site so that failures carry its stack trace
    val caller = Throwable()

    return {
        // Delivery is launched on GlobalScope, so it is not cancelled with the scope that ran
        // block.
        fun handleFailure(exception: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                try {
                    val result = RetrofitResult.Error(Result.Error(exception).exception)
                    (if (service.isUnauthorized(result)) {
                        BaseRetrofitService.handleExpiredToken(result)
                    } else {
                        callback(result)
                    }).exhaustive
                } catch (e: Exception) {
                    // The rethrow happens inside this main-dispatcher coroutine, with the original
                    // failure passed to suppress, and never reaches whoever invoked the lambda.
                    throw e.suppress(exception)
                }
            }
        }

        // The outer catch covers failures of block, and the inner catch covers the null check and
        // the launch of success delivery.
        try {
            val result = supervisorScope(block)

            try {
                val data = result ?: throw NullPointerException().suppress(caller)

                GlobalScope.launch(Dispatchers.Main) {
                    try {
                        callback(RetrofitResult.Success(Result.Success(data).data)).exhaustive
                    } catch (e: Exception) {
                        throw e.suppress(caller)
                    }
                }
            } catch (e: Exception) {
                handleFailure(e.suppress(caller))
            }
        } catch (e: Exception) {
            handleFailure(e.suppress(caller))
        }
    }
}
