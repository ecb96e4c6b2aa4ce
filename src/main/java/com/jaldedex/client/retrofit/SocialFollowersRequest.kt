/*
 * Fetches one page of the caller's social followers, using the companion's token.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.takeIfTruthy
import com.jaldedex.common.retrofit.model.FollowProfile
import com.jaldedex.common.retrofit.response.PaginatedResponse

internal suspend inline fun ClientRetrofitService.Companion.meSocialFollowersRequest(page: Int?, limit: Int?): PaginatedResponse<FollowProfile> =
    retrofit.getMeSocialFollowers(token, page, limit?.takeIfTruthy())
