/*
 * Delivers a fetched page of archived chats to the caller's callback as RetrofitResult.Success.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.response.PaginatedResponse

internal suspend fun BaseRetrofitService<*>.archivedSuccess(
    throwable: Throwable,
    data: PaginatedResponse<Chat>,
    callback: (RetrofitResult<PaginatedResponse<Chat>>) -> Unit
) {
    try {
        // The page is wrapped in Result.Success and read back as result.data before it reaches the
        // callback.
        val result = Result.Success(data)
        return callback(RetrofitResult.Success(result.data)).exhaustive
    } catch (e: Exception) {
        // If the callback throws, the exception is rethrown with the call's throwable passed to
        // suppress.
        throw e.suppress(throwable)
    }
}
