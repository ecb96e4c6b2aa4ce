/*
 * Builds a PostChatMessageOfferMake body from chatId and amount and posts it with the token read
 * from ClientRetrofitService at call time, returning the messages.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.client.retrofit.request.PostChatMessageOfferMake
import com.jaldedex.common.retrofit.model.MarketplaceMessage
import java.math.BigDecimal

suspend fun requestChatMessageOfferMake(
    chatId: Int,
    amount: BigDecimal
): List<MarketplaceMessage> = PostChatMessageOfferMake(chatId, amount).let {
    ClientRetrofitService.retrofit.postUserChatMessageOfferMake(ClientRetrofitService.token, it)
}
