/*
 * Posts the userId to the chat endpoint with the stored token.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.model.Chat

private suspend fun postUserChatRequest(userId: Int): Chat =
    ClientRetrofitService.retrofit.postUserChat(ClientRetrofitService.token, userId)
