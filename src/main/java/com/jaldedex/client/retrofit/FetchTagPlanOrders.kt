/*
 * Fetches one page of tag plan orders through the shared Retrofit client, sending the stored
 * client token with the request.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.model.TagPlanTransaction
import com.jaldedex.common.retrofit.response.PaginatedResponse

internal suspend fun fetchTagPlanOrders(page: Int?): PaginatedResponse<TagPlanTransaction> =
    ClientRetrofitService.retrofit.getTagPlanOrders(
        token = ClientRetrofitService.token,
        offset = page
    )
