/*
 * Runs a suspend request block inside supervisorScope and reports the resulting Chat to a callback
 * on the main dispatcher. On failure, every exception except cancellation is wrapped with the
 * caller's exception through suppress. If the service judges the failure unauthorized, it goes to
 * handleExpiredToken instead of the callback. Both outcomes are launched in GlobalScope, so this
 * function returns without waiting for the callback.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.Chat
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

internal suspend fun postUserChatCall(
    block: suspend CoroutineScope.() -> Chat,
    exception: Throwable,
    function: (RetrofitResult<Chat>) -> Unit,
    service: BaseRetrofitService<*>
) {
    try {
        val data = supervisorScope(block) ?: throw NullPointerException().suppress(exception)
        // GlobalScope is not tied to the caller's scope, so delivery still happens if the caller
        // is cancelled after the block returns.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val success = RetrofitResult.Success(Result.Success(data).data)
                function(success).exhaustive
            } catch (throwable: Exception) {
                throw throwable.suppress(exception)
            }
        }
    } catch (throwable: Exception) {
        // Cancellation is rethrown so it propagates normally and is never reported to the callback
        // as an error.
        if (throwable is CancellationException) throw throwable
        val suppressed = throwable.suppress(exception)
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val failure = RetrofitResult.Error(Result.Error(suppressed).exception)

                // An unauthorized failure reaches only handleExpiredToken, and the callback is not
                // called.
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
