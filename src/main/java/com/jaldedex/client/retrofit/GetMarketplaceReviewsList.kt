package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.model.MarketplaceReview

/**
 * Plain-list variant: the reviews of one listing that userId gave or received.
 */
internal suspend fun getMarketplaceReviewsList(
    listingId: Int,
    userId: Int,
): List<MarketplaceReview> = with(ClientRetrofitService) {
        retrofit.getMarketplaceReviews(
            token = token,
            listingId = listingId,
            userId = userId,
        )
    }
