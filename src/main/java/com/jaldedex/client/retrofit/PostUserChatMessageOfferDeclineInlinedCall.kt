/*
 * Runs a request block and hands callback either the first marketplace message it returns or the
 * failure, always on the main dispatcher. Delivery happens in coroutines launched in GlobalScope,
 * so callback runs only after this function has returned.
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

public suspend fun BaseRetrofitService<*>.postUserChatMessageOfferDeclineInlinedCall(
    callSite: Throwable,
    simpleCall: suspend CoroutineScope.() -> List<MarketplaceMessage>?,
    callback: (RetrofitResult<MarketplaceMessage>) -> Unit
) {
    // Every failure carries the call site as a suppressed exception
    try {
        // Throwing on a null list routes that case into the catch below, the same path as a failed
        // request.
        val response = supervisorScope(simpleCall) ?: throw NullPointerException().suppress(callSite)

        GlobalScope.launch(Dispatchers.Main) {
            try {
                val result = RetrofitResult.Success(Result.Success(response).data)
                // With [m1, m2] callback gets Success(m1); with [] this is null and callback gets
                // an Error wrapping a plain NullPointerException.
                val first = result.data.getOrNull(0)
                val message: RetrofitResult<MarketplaceMessage> =
                    if (first != null) RetrofitResult.Success(first)
                    else RetrofitResult.Error(NullPointerException())
                callback(message)
                Unit.exhaustive
            } catch (failure: Exception) {
                throw failure.suppress(callSite)
            }
        }
    } catch (e: Exception) {
        val exception = e.suppress(callSite)

        GlobalScope.launch(Dispatchers.Main) {
            try {
                val error = RetrofitResult.Error(Result.Error(exception).exception)

                // When isUnauthorized accepts the error, handleExpiredToken receives it and
                // callback is skipped.
                if (isUnauthorized(error)) BaseRetrofitService.handleExpiredToken(error)
                else callback(error)
                Unit.exhaustive
            } catch (failure: Exception) {
                // This throw stays inside the launched coroutine and does not reach the caller.
                throw failure.suppress(exception)
            }
        }
    }
}
