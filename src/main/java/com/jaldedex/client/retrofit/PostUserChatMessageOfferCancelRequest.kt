/*
 * Sends the cancel action for chatId through ClientRetrofitService.retrofit with
 * ClientRetrofitService.token and returns the resulting message list.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.client.retrofit.request.PostChatMessageOfferAction
import com.jaldedex.common.retrofit.model.MarketplaceMessage

public suspend inline fun postUserChatMessageOfferCancelRequest(chatId: Int): List<MarketplaceMessage> =
    ClientRetrofitService.retrofit.postUserChatMessageOfferCancel(
        ClientRetrofitService.token,
        PostChatMessageOfferAction(chatId)
    )
