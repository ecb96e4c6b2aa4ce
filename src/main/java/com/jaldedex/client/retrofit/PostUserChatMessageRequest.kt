package com.jaldedex.client.retrofit

import com.jaldedex.client.retrofit.request.PostChatMessage
import com.jaldedex.client.retrofit.request.PostChatMessageImage
import com.jaldedex.client.retrofit.request.PostChatMessageWithImages
import com.jaldedex.common.retrofit.model.AssetImage
import com.jaldedex.common.retrofit.model.MarketplaceMessage

private suspend fun postUserChatMessageRequest(
    files: List<AssetImage>?,
    userId: Int,
    message: String
): List<MarketplaceMessage>? {
    // Any non-null list, even an empty one, takes the image path. That request carries no message
    // text.
    files?.let { files ->
        val images = files.map(::PostChatMessageImage)

        val request = PostChatMessageWithImages(userId, images)
        val response = ClientRetrofitService.retrofit.postUserChatMessage(
            ClientRetrofitService.token,
            request
        )
        // A non-null response returns at once, so the text message is never sent.
        response?.let { data -> return@postUserChatMessageRequest data }
    }

    // Without images, or when the image request returns nothing, send a plain text message
    return ClientRetrofitService
        .retrofit
        .postUserChatMessage(
            ClientRetrofitService.token,
            PostChatMessage(
                userId,
                message
            )
        )
}
