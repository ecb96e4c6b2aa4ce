/*
 * Sends the Google sign-in payload through the shared client Retrofit service and returns its
 * token response.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.client.retrofit.request.PostAuthGoogle
import com.jaldedex.common.retrofit.response.TokenResponse

suspend fun postAuthGoogleRequest(
    google: PostAuthGoogle
): TokenResponse {
    return ClientRetrofitService.retrofit.postAuthGoogle(google)
}
