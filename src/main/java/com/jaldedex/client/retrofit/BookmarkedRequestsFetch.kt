/*
 * Fetches one page of bookmarked cases through the companion's retrofit service, sending its
 * token.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.takeIfTruthy
import com.jaldedex.common.retrofit.model.Case
import com.jaldedex.common.retrofit.response.PaginatedResponse

internal suspend fun ClientRetrofitService.Companion.fetchBookmarkedRequests(
    page: Int?,
    pageSize: Int?
): PaginatedResponse<Case> = retrofit.getBookmarkedRequests(
    token,
    page,
    pageSize?.takeIfTruthy()
)
