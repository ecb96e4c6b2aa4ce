/*
 * Runs a suspend block that posts a free lottery join, then reports the outcome to the caller's
 * callback on the main thread. A non-null response goes to lotteryEventFreeJoinSuccess. A null
 * response or any thrown Exception is first passed through suppress with originalThrowable, then
 * goes to lotteryEventFreeJoinFailure.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.PostLotteryEventFreeJoinResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

internal fun ClientRetrofitService.Companion.lotteryEventFreeJoinCall(
    callback: (RetrofitResult<PostLotteryEventFreeJoinResponse>) -> Unit,
    block: suspend CoroutineScope.() -> PostLotteryEventFreeJoinResponse?,
    originalThrowable: Throwable?
) {
    // The block runs in the companion's scope on Dispatchers.Main, and supervisorScope suspends
    // until the block and all of its children finish.
    scope.launch(Dispatchers.Main) {
        try {
            (supervisorScope(block) ?: throw NullPointerException().suppress(originalThrowable))
                .also { result ->
                    GlobalScope.launch(Dispatchers.Main) {
                        // This handler is launched in GlobalScope, so once the block has returned
                        // it is not cancelled along with scope.
                        lotteryEventFreeJoinSuccess(
                            callback,
                            result,
                            originalThrowable
                        )
                    }
                }
        } catch (throwable: Exception) {
            throwable.suppress(originalThrowable)
                .also { exception ->
                    GlobalScope.launch(Dispatchers.Main) {
                        lotteryEventFreeJoinFailure(
                            callback,
                            exception
                        )
                    }
                }
        }
    }
}
