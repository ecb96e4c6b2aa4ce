/*
 * Runs a suspend block that returns a list of messages and delivers only the first message to the
 * callback on the main dispatcher. Success and failure are launched in GlobalScope, as in
 * postUserChatCall. Failures are wrapped through suppress and routed to handleExpiredToken when
 * unauthorized, otherwise to the callback.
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

internal suspend fun postUserChatMessageCall(
    block: suspend CoroutineScope.() -> List<MarketplaceMessage>,
    exception: Throwable,
    function: (RetrofitResult<MarketplaceMessage>) -> Unit,
    service: BaseRetrofitService<*>
) {
    try {
        val data = supervisorScope(block) ?: throw NullPointerException().suppress(exception)
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val success = RetrofitResult.Success(Result.Success(data).data)
                // getOrNull(0) takes the first message. For example, a list of three messages
                // delivers only the first one, and an empty list yields null.
                val receivedMessage = success.data.getOrNull(0)

                // A null first message becomes an Error carrying a NullPointerException, which
                // goes straight to the callback without the unauthorized check.
                val newSuccess = receivedMessage
                    ?.let { msgs -> RetrofitResult.Success(msgs) }
                    ?: RetrofitResult.Error(NullPointerException())

                function(newSuccess).exhaustive
            } catch (throwable: Exception) {
                throw throwable.suppress(exception)
            }
        }
    } catch (throwable: Exception) {
        // No CancellationException check here, so cancellation is also wrapped and delivered as a
        // failure.
        val suppressed = throwable.suppress(exception)
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val failure = RetrofitResult.Error(Result.Error(suppressed).exception)

                if (service.isUnauthorized(failure)) {
                    BaseRetrofitService.handleExpiredToken(failure)
                } else {
                    function(failure)
                }.exhaustive
            } catch (throwable: Exception) {
                throw throwable.suppress(suppressed)
            }
        }
    }
}
