/*
 * Fetches one page of a chat's messages with the token; limit and offset are passed through
 * exactly as given, including null.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.model.MarketplaceMessage
import com.jaldedex.common.retrofit.response.PaginatedResponse

internal suspend fun ClientRetrofitService.Companion.getUserChatMessages(chatId: Int, limit: Int?, offset: Int?): PaginatedResponse<MarketplaceMessage> =
    retrofit.getUserChatMessages(token, chatId, limit, offset)
