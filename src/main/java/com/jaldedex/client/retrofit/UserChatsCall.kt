/*
 * Runs a suspending fetch of the user's chats and reports the outcome on the main thread. A page
 * is routed to userChatsSuccess and any exception to userChatsError, each with the caller's
 * callback.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.response.PaginatedResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

@Suppress("EXPERIMENTAL_API_USAGE")
internal suspend fun BaseRetrofitService<*>.userChatsCall(
    call: suspend CoroutineScope.() -> PaginatedResponse<Chat>?,
    throwable: Throwable,
    callback: (RetrofitResult<PaginatedResponse<Chat>>) -> Unit
) {
    try {
        // A null page is turned into a NullPointerException, so the catch below reports it as an
        // error.
        val data = supervisorScope(call) ?: throw NullPointerException().suppress(throwable)
        // launch returns immediately, so this function completes before the callback runs on Main.
        GlobalScope.launch(Dispatchers.Main) { userChatsSuccess(throwable, data, callback) }
    } catch (e: Exception) {
        GlobalScope.launch(Dispatchers.Main) { userChatsError(e.suppress(throwable), callback) }
    }
}
