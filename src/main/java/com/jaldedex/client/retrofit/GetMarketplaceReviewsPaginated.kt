package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.takeIfTruthy
import com.jaldedex.common.retrofit.model.MarketplaceReview
import com.jaldedex.common.retrofit.response.PaginatedResponse

/**
 * Fetches one page of reviews with the service token; rating may be null, pageSize only filtered
 * when set.
 */
internal suspend fun getMarketplaceReviewsPaginated(
    page: Int,
    rating: Int?,
    pageSize: Int?,
): PaginatedResponse<MarketplaceReview>
    = with(ClientRetrofitService) {
        retrofit.getMarketplaceReviews(
            token = token,
            userId = page,
            offset = rating,
            limit = pageSize?.takeIfTruthy(),
        )
    }
