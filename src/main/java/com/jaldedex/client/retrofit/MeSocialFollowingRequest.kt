/*
 * Issues the following-list request with the client's stored token and page. The cursor is passed
 * through takeIfTruthy, and the parsed page is returned.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.takeIfTruthy
import com.jaldedex.common.retrofit.model.FollowProfile
import com.jaldedex.common.retrofit.response.PaginatedResponse

internal suspend fun meSocialFollowingRequest(
    page: Int?,
    cursor: Int?,
): PaginatedResponse<FollowProfile> =
    ClientRetrofitService.retrofit.getMeSocialFollowing(ClientRetrofitService.token, page, cursor?.takeIfTruthy())
