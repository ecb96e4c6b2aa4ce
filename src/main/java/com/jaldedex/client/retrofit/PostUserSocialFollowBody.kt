/*
 * Sends a follow or unfollow for userId through the shared Retrofit client, passing
 * ClientRetrofitService.token with the request.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.client.retrofit.request.PostUserFollow
import com.jaldedex.common.retrofit.response.SuccessResponse

internal suspend fun postUserSocialFollowBody(
    follow: Boolean, userId: Int
): SuccessResponse = ClientRetrofitService.retrofit.postUserSocialFollow(
    ClientRetrofitService.token, userId, PostUserFollow(follow)
)
