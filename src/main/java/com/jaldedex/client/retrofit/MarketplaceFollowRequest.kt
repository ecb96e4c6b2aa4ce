/*
 * Posts a PostUserFollow body holding the follow flag for userId, with ClientRetrofitService's
 * current token, and returns the SuccessResponse.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.client.retrofit.request.PostUserFollow
import com.jaldedex.common.retrofit.response.SuccessResponse

internal suspend fun requestMarketplaceFollow(
    follow: Boolean,
    userId: Int
): SuccessResponse = PostUserFollow(follow).let {
    ClientRetrofitService.retrofit.postUserMarketplaceFollow(ClientRetrofitService.token, userId, it)
}
