/*
 * Runs a make-offer chat request block and hands its message list or its failure to onResult on
 * the main thread. The block runs in a supervisorScope inside the caller's coroutine. Only the
 * delivery is launched in GlobalScope on Dispatchers.Main, so it is not bound to the caller's
 * scope. Any exception from the block has trace attached through suppress and is wrapped as
 * RetrofitResult.Error.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.MarketplaceMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

internal suspend fun callChatMessageOfferMake(
    block: suspend CoroutineScope.() -> List<MarketplaceMessage>,
    trace: Throwable,
    service: BaseRetrofitService<*>,
    onResult: (RetrofitResult<List<MarketplaceMessage>>) -> Unit
) {
    try {
        (supervisorScope(block) ?: throw NullPointerException().suppress(trace)).let {
            // An exception from onResult is rethrown inside this launched coroutine, so the outer
            // catch never sees it and it never becomes an Error result.
            GlobalScope.launch(Dispatchers.Main, block = {
                try {
                    Result.Success(it).let {
                        onResult(RetrofitResult.Success<List<MarketplaceMessage>>(it.data))
                    }.exhaustive
                } catch (e: Exception) {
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
                            // For an error the service reports as unauthorized, handleExpiredToken
                            // takes it and onResult is never called.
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
