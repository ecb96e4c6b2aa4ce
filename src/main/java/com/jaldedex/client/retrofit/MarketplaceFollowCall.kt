/*
 * Runs a follow request block and delivers its SuccessResponse or its failure to onResult, always
 * from a new GlobalScope coroutine on Dispatchers.Main. The block itself runs in a supervisorScope
 * within the calling coroutine. Failures thrown by the block are caught, combined with trace
 * through suppress and wrapped as RetrofitResult.Error. Unauthorized errors go to the shared
 * expired-token handler instead.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.SuccessResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

internal suspend fun callMarketplaceFollow(
    block: suspend CoroutineScope.() -> SuccessResponse,
    trace: Throwable,
    onResult: (RetrofitResult<SuccessResponse>) -> Unit,
    service: BaseRetrofitService<*>
) {
    try {
        (supervisorScope(block) ?: throw NullPointerException().suppress(trace)).let {
            GlobalScope.launch(Dispatchers.Main, block = {
                try {
                    Result.Success(it).let {
                        (onResult)(RetrofitResult.Success<SuccessResponse>(it.data))
                    }.exhaustive
                } catch (e: Exception) {
                    // This rethrow happens inside the launched coroutine, after the outer try has
                    // already returned, so it escapes as an uncaught coroutine failure.
                    throw e.suppress(trace)
                }
            })
        }
    } catch (e: Exception) {
        e.suppress(trace).let { error ->
            GlobalScope.launch(Dispatchers.Main, block = {
                try {
                    Result.Error(error).let {
                        RetrofitResult.Error(it.exception).let {
                            // When this check is true, onResult is skipped, so a caller waiting on
                            // the callback gets no result for this call.
                            if (service.isUnauthorized(it)) {
                                BaseRetrofitService.handleExpiredToken(it)
                            } else {
                                onResult(it)
                            }
                        }.exhaustive
                    }
                } catch (e: Exception) {
                    throw e.suppress(error)
                }
            })
        }
    }
}
