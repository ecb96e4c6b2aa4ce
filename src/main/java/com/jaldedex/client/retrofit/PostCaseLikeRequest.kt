/*
 * Sends a like or unlike for one case through the shared V2 Retrofit client, passing its current
 * token, and returns the server's response.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.client.retrofit.request.PostCaseLike
import com.jaldedex.common.retrofit.response.SuccessResponse

internal suspend fun postCaseLikeRequest(
    caseId: String,
    like: Boolean
): SuccessResponse {
    val retrofit = ClientRetrofitServiceV2.retrofit
    val token = ClientRetrofitServiceV2.token
    val request = PostCaseLike(like)
    // The token is read when this runs, so each call uses whatever token the client holds at that
    // moment.
    return retrofit.postCaseLike(token, caseId, request)
}
