/*
 * Fetches one page of a seller's reviews with the shared service token.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.takeIfTruthy
import com.jaldedex.common.retrofit.model.MarketplaceReview
import com.jaldedex.common.retrofit.response.PaginatedResponse

internal suspend fun getMarketplaceSellerReviewsPaginated(
    sellerId: Int,
    offset: Int?,
    limit: Int?,
): PaginatedResponse<MarketplaceReview> = with(ClientRetrofitService) {
        // A null limit, or one that takeIfTruthy rejects, is passed on as null, while offset goes
        // through unchanged.
        retrofit.getMarketplaceSellerReviews(
            token = token,
            sellerId = sellerId,
            offset = offset,
            limit = limit?.takeIfTruthy(),
        )
    }
