/*
 * Builds a PostLike body from the like flag and sends it with the shared token and the post id
 * through ClientRetrofitService.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.client.retrofit.request.PostLike
import com.jaldedex.common.retrofit.response.SuccessResponse

internal suspend fun postSocialPostLikeRequest(like: Boolean, postId: Int): SuccessResponse {
    val requestData = PostLike(like)
    return ClientRetrofitService.retrofit.postSocialPostLike(ClientRetrofitService.token, postId, requestData)
}
