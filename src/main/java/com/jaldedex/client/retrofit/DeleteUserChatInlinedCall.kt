/*
 * Runs block inside supervisorScope and reports the outcome through GlobalScope coroutines on the
 * main thread. A returned SuccessResponse goes to deleteUserChatInlinedCall1 together with
 * original. A thrown Exception is first passed through suppress with original and then goes to
 * deleteUserChatInlinedCall2.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.SuccessResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

internal suspend fun BaseRetrofitService<*>.deleteUserChatInlinedCall(
    block: suspend CoroutineScope.() -> SuccessResponse,
    original: Throwable,
    onResult: (RetrofitResult<SuccessResponse>) -> Unit,
    service: BaseRetrofitService<*>
) {
    try {
        // supervisorScope suspends until block and any children it starts have finished, and a
        // failure in block reaches the catch below.
        val data = supervisorScope(block) ?: throw NullPointerException().suppress(original)
        // The outcome is delivered on the main thread
        GlobalScope.launch(Dispatchers.Main) { deleteUserChatInlinedCall1(original, data, onResult, service) }
    } catch (e: Exception) {
        val exception = e.suppress(original)
        GlobalScope.launch(Dispatchers.Main) { deleteUserChatInlinedCall2(exception, onResult, service) }
    }
}
