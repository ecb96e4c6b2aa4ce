/*
 * Fetches one page of marketplace requests through ClientRetrofitService.retrofit with the stored
 * token, passing every argument unchanged, nulls included, except status, which first goes through
 * takeIfTruthy.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.takeIfTruthy
import com.jaldedex.common.retrofit.model.Request
import com.jaldedex.common.retrofit.response.PaginatedResponse

internal suspend fun ServiceRequestsMarketplaceFetch(
    query: String?,
    page: Int?,
    pageSize: Int?,
    offset: Int?,
    status: Int?
): PaginatedResponse<Request> = ClientRetrofitService.retrofit.getServiceRequestsMarketplace(
    ClientRetrofitService.token,
    query,
    page,
    pageSize,
    offset,
    status?.takeIfTruthy()
)
