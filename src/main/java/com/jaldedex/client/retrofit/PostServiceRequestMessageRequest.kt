/*
 * Sends a text message for one service request and returns the server's RequestMessage. It does
 * this through ClientRetrofitService's shared retrofit client and token, and is packaged as a
 * suspend function of CoroutineScope.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.client.retrofit.request.PostMessage
import com.jaldedex.common.retrofit.model.RequestMessage
import kotlinx.coroutines.CoroutineScope

internal class PostServiceRequestMessageRequest(
    private val requestId: Int,
    private val text: String
) : suspend (CoroutineScope) -> RequestMessage {

    override suspend fun invoke(scope: CoroutineScope): RequestMessage =
        requestId.postMessage(text = text)

    /**
     * The body builds PostMessage from the requestId property and text, then passes the shared
     * token.
     */
    private suspend fun Int.postMessage(
        text: String
    ): RequestMessage =
        ClientRetrofitService.retrofit.postServiceRequestMessage(
            ClientRetrofitService.token,
            PostMessage(requestId, text)
        )

}
