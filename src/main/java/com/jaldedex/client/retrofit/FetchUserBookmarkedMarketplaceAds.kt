/*
 * Requests one page of a user's bookmarked marketplace listings with the stored client token;
 * pageSize passes through unchanged, while a non-null cursor is first filtered by takeIfTruthy.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.takeIfTruthy
import com.jaldedex.common.retrofit.model.MarketplaceListingBookmarkSnippet
import com.jaldedex.common.retrofit.response.PaginatedResponse

suspend fun fetchUserBookmarkedMarketplaceAds(
    id: Int,
    pageSize: Int?,
    cursor: Int?,
): PaginatedResponse<MarketplaceListingBookmarkSnippet> {
    return ClientRetrofitService.retrofit.getUserBookmarkedMarketplaceAds(
        ClientRetrofitService.token,
        id,
        pageSize,
        cursor?.takeIfTruthy(),
    )
}
