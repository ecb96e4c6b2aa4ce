/*
 * Posts postMarketplaceListing as a new ad with the companion's stored token and returns the
 * created listing from the response.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.client.retrofit.request.PostMarketplaceListing
import com.jaldedex.common.retrofit.model.MarketplaceListing

internal suspend fun ClientRetrofitService.Companion.marketplaceAdRequest(
    postMarketplaceListing: PostMarketplaceListing
): MarketplaceListing =
    retrofit.postMarketplaceAd(
        token,
        postMarketplaceListing
    )
