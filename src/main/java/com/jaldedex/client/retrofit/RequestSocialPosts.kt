package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.takeIfTruthy
import com.jaldedex.common.retrofit.model.SocialPost
import com.jaldedex.common.retrofit.response.PaginatedResponse

/**
 * Fetches a paginated list of social posts.
 * [filterId] is only sent when it is truthy.
 */
private suspend fun requestSocialPosts(
    page: Int?,
    limit: Int?,
    offset: Int?,
    filterId: Int?,
): PaginatedResponse<SocialPost> =
    ClientRetrofitService.retrofit.getSocialPosts(
        ClientRetrofitService.token,
        page,
        limit,
        offset,
        filterId?.takeIfTruthy()
    )
