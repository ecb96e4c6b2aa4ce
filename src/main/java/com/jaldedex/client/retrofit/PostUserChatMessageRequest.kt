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
    // Only a non-empty list takes the image path. That request carries no message text.
    files?.takeIf { it.isNotEmpty() }?.let { files ->
        val images = files.map(::PostChatMessageImage)

        val request = PostChatMessageWithImages(userId, images)
        val response = ClientRetrofitService.retrofit.postUserChatMessage(
            ClientRetrofitService.token,
            request
        )
        // Without text, a non-null response returns at once; otherwise the text is sent below.
        if (message.isBlank()) response?.let { data -> return@postUserChatMessageRequest data }
    }

    // Send a plain text message when there is text, no images, or the image request returns nothing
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
