/*
 * Sends the Facebook sign-in payload through the shared client Retrofit service and returns its
 * token response.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.client.retrofit.request.PostAuthFacebook
import com.jaldedex.common.retrofit.response.TokenResponse

suspend fun postAuthFacebookRequest(
    facebook: PostAuthFacebook
): TokenResponse {
    return ClientRetrofitService.retrofit.postAuthFacebook(facebook)
}
