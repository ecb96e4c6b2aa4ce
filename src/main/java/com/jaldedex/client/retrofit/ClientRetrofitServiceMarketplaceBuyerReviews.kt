/*
 * Fetches a page of buyer reviews for one product through the companion's shared retrofit client
 * and token.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.takeIfTruthy
import com.jaldedex.common.retrofit.model.MarketplaceReview
import com.jaldedex.common.retrofit.response.PaginatedResponse

/**
 * perPage passes through takeIfTruthy before it is sent, while page is passed on as given, null
 * included.
 */
internal suspend fun ClientRetrofitService.Companion.marketplaceBuyerReviews(
    productId: Int,
    page: Int?,
    perPage: Int?
): PaginatedResponse<MarketplaceReview> =
    retrofit.getMarketplaceBuyerReviews(
        token,
        productId,
        page,
        perPage?.takeIfTruthy()
    )
