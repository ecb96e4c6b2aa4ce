/*
 * Fetches one page of the user's archived chats using the service's stored token. perPage passes
 * through takeIfTruthy, while page is sent unchanged.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.takeIfTruthy
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.response.PaginatedResponse

internal suspend fun ClientRetrofitService.archivedRequest(
    page: Int?,
    perPage: Int?
): PaginatedResponse<Chat> {
    val response = ClientRetrofitService.retrofit.getUserChatsArchived(
        ClientRetrofitService.token,
        page,
        perPage?.takeIfTruthy()
    )

    return response
}
