/*
 * Fetches one page of marketplace follow profiles with the stored token. The page is sent
 * unchanged, while size is first passed through takeIfTruthy.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.takeIfTruthy
import com.jaldedex.common.retrofit.model.FollowProfile
import com.jaldedex.common.retrofit.response.PaginatedResponse

suspend fun ClientRetrofitService.Companion.meMarketplaceFollowing(page: Int?, size: Int?): PaginatedResponse<FollowProfile> =
    ClientRetrofitService.retrofit.getMeMarketplaceFollowing(ClientRetrofitService.token, page, size?.takeIfTruthy())
