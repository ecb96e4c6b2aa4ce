/*
 * Sends the email request with a default-constructed AppRequest and the stored service token.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.request.AppRequest

suspend fun postMeRequestEmailRequest() = with(ClientRetrofitService) {
    retrofit.postMeRequestEmail(
        token = token,
        request = AppRequest()
    )
}
