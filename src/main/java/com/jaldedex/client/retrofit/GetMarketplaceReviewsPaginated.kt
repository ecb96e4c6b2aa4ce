package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.takeIfTruthy
import com.jaldedex.common.retrofit.model.MarketplaceReview
import com.jaldedex.common.retrofit.response.PaginatedResponse

/**
 * Fetches one page of a user's reviews with the service token; offset may be null, limit only
 * sent when set.
 */
internal suspend fun getMarketplaceReviewsPaginated(
    userId: Int,
    offset: Int?,
    limit: Int?,
): PaginatedResponse<MarketplaceReview>
    = with(ClientRetrofitService) {
        retrofit.getMarketplaceReviews(
            token = token,
            userId = userId,
            offset = offset,
            limit = limit?.takeIfTruthy(),
        )
    }
