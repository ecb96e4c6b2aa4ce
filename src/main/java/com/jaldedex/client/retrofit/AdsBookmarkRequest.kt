/*
 * Posts the bookmarked flag for the ad adId, wrapped in a PostBookmark body, through the shared
 * ClientRetrofitService with its token, and returns the response unchanged.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.client.retrofit.request.PostBookmark
import com.jaldedex.common.retrofit.response.SuccessResponse

internal class AdsBookmarkRequest(
    private val bookmarked: Boolean,
    private val adId: Int
) {
    suspend operator fun invoke(): SuccessResponse =
        PostBookmark(bookmarked).let {
            ClientRetrofitService.retrofit.postMarketplaceAdsBookmark(
                ClientRetrofitService.token,
                adId,
                it
            )
        }
}
