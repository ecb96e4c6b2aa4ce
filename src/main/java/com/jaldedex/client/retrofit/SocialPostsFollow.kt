/*
 * Forwards userId, which may be null, and the shared token to getSocialPostsFollow.
 */
package com.jaldedex.client.retrofit

suspend fun socialPostsFollow(
    userId: Int?,
) = ClientRetrofitService.retrofit.getSocialPostsFollow(
    ClientRetrofitService.token,
    userId,
)
