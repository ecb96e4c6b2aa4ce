/*
 * Sends the accept action for a chat id through the client Retrofit API with the stored token.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.client.retrofit.request.PostChatMessageOfferAction

internal suspend inline fun postUserChatMessageOfferAcceptRequest(chatId: Int) =
    ClientRetrofitService.retrofit.postUserChatMessageOfferAccept(
        ClientRetrofitService.token,
        PostChatMessageOfferAction(chatId)
    )
