/*
 * Fetches banners by calling getAppBanners on ClientRetrofitService.retrofit with query as its
 * only argument.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.model.Banner
import com.jaldedex.common.retrofit.response.PaginatedResponse

suspend fun getAppBannersRequest(query: String): PaginatedResponse<Banner> {
    return ClientRetrofitService.retrofit.getAppBanners(query)
}
