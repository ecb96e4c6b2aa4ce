package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.takeIfTruthy
import com.jaldedex.common.retrofit.model.MarketplaceReview
import com.jaldedex.common.retrofit.response.PaginatedResponse

/**
 * Same shape as the marketplace reviews page fetch, but targets the seller reviews endpoint.
 */
internal suspend fun getMarketplaceSellerReviewsPaginated(
    page: Int,
    rating: Int?,
    pageSize: Int?,
): PaginatedResponse<MarketplaceReview> = with(ClientRetrofitService) {
        retrofit.getMarketplaceSellerReviews(
            token = token,
            sellerId = page,
            offset = rating,
            limit = pageSize?.takeIfTruthy(),
        )
    }
