/*
 * Fetches one page of the current user's marketplace followers, using the shared
 * ClientRetrofitService token.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.takeIfTruthy
import com.jaldedex.common.retrofit.model.FollowProfile
import com.jaldedex.common.retrofit.response.PaginatedResponse

internal class MeMarketplaceFollowersRequest(private val page: Int?, private val limit: Int?) {
    /**
     * page is passed unchanged; limit is passed through takeIfTruthy only when it is non-null, and
     * a null limit is sent as null.
     */
    suspend operator fun invoke(): PaginatedResponse<FollowProfile> =
        ClientRetrofitService.retrofit.getMeMarketplaceFollowers(
            ClientRetrofitService.token,
            page,
            limit?.takeIfTruthy(),
        )
}
