/*
 * Fetches one page of hashtags without sending a token; a null page is passed through unchanged.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.model.SocialPostHashtag
import com.jaldedex.common.retrofit.response.PaginatedResponse

internal suspend fun socialPostHashtagsRequest(page: Int?): PaginatedResponse<SocialPostHashtag> =
    ClientRetrofitService.retrofit.getSocialPostHashtags(page)
