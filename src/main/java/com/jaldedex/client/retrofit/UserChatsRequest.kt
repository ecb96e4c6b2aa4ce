/*
 * Fetches one page of the user's chats using the service's stored token. Only inviteId passes
 * through takeIfTruthy. userId, perPage, status and page are sent unchanged.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.takeIfTruthy
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.response.PaginatedResponse

internal suspend fun ClientRetrofitService.userChatsRequest(
    userId: Int?,
    perPage: Int?,
    status: Int?,
    page: Int?,
    inviteId: Int?
): PaginatedResponse<Chat> {
    val response = ClientRetrofitService.retrofit.getUserChats(
        ClientRetrofitService.token,
        userId,
        perPage,
        status,
        page,
        inviteId?.takeIfTruthy()
    )

    return response
}
