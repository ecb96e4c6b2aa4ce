/*
 * Calls deleteUserChat on ClientRetrofitService.retrofit with the stored token and userChatId, and
 * returns the SuccessResponse it gives.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.response.SuccessResponse

suspend fun deleteUserChatRequest(userChatId: Int): SuccessResponse {
    return ClientRetrofitService.retrofit.deleteUserChat(ClientRetrofitService.token, userChatId)
}
