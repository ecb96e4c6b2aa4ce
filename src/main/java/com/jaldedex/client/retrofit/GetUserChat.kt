/*
 * Fetches one chat by chatId through retrofit, sending the companion's token.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.model.Chat

internal suspend fun ClientRetrofitService.Companion.getUserChat(chatId: Int): Chat {
    return retrofit.getUserChat(token, chatId)
}
