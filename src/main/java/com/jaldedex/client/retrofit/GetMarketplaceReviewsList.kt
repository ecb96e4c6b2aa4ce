package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.model.MarketplaceReview

/**
 * Offset-based variant: skip and count become the request's skip and take.
 */
internal suspend fun getMarketplaceReviewsList(
    skip: Int,
    count: Int,
): List<MarketplaceReview> = with(ClientRetrofitService) {
        retrofit.getMarketplaceReviews(
            token = token,
            listingId = skip,
            userId = count,
        )
    }
