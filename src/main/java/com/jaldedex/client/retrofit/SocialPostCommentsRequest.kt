/*
 * Fetches one page of comments for post id and sends the stored client token; a null page is
 * passed unchanged.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.model.SocialPostComment
import com.jaldedex.common.retrofit.response.PaginatedResponse

internal suspend fun socialPostCommentsRequest(id: Int, page: Int?): PaginatedResponse<SocialPostComment> =
    ClientRetrofitService.retrofit.getSocialPostComments(ClientRetrofitService.token, id, page)
