package com.jaldedex.client.retrofit.request

import com.jaldedex.client.retrofit.request.PostAuth
import com.jaldedex.common.retrofit.response.TokenResponse

suspend fun postAuth(postAuth: PostAuth): TokenResponse {
    val retrofit = ClientRetrofitService.retrofit
    // No token is passed here; the response is the token itself.
    return retrofit.postAuth(postAuth)
}
