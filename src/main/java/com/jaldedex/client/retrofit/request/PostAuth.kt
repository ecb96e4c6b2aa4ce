/*
 * Sends email and password credentials to the auth endpoint and returns the token reply.
 */
package com.jaldedex.client.retrofit.request

import com.jaldedex.client.retrofit.ClientRetrofitService
import com.jaldedex.client.retrofit.request.PostAuth
import com.jaldedex.common.retrofit.response.TokenResponse
import android.os.Parcelable
import com.jaldedex.common.retrofit.request.AppRequest
import kotlinx.parcelize.Parcelize

suspend fun postAuth(postAuth: PostAuth): TokenResponse {
    // Unlike the archive call, no stored token is sent, and the reply carries a token.
    val retrofit = ClientRetrofitService.retrofit
    return retrofit.postAuth(postAuth)
}

@Parcelize
data class PostAuth(
    var email: String,
    var password: String,
) : AppRequest(), Parcelable
