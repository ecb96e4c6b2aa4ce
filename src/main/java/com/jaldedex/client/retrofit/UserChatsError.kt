/*
 * Converts a failed user-chats fetch into RetrofitResult.Error and hands it either to the caller's
 * callback or to the shared token handler.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.response.PaginatedResponse

internal suspend fun BaseRetrofitService<*>.userChatsError(
    e: Exception,
    callback: (RetrofitResult<PaginatedResponse<Chat>>) -> Unit
) {
    try {
        // The exception is wrapped in Result.Error and taken back out as result.exception to build
        // the RetrofitResult.
        val result = Result.Error(e)
        val error = RetrofitResult.Error(result.exception)
        // An expired session goes to the shared token handler instead of the caller
        return (if (isUnauthorized(error)) BaseRetrofitService.handleExpiredToken(error) else callback(error)).exhaustive
    } catch (ex: Exception) {
        // A failure during delivery is rethrown with the original error passed to suppress.
        throw ex.suppress(e)
    }
}
