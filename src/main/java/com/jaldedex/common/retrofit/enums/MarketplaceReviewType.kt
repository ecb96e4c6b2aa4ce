/*
 * Side that wrote a review. FROM_BUYER is bound to buyer and FROM_SELLER to seller.
 */
package com.jaldedex.common.retrofit.enums

import com.squareup.moshi.Json

enum class MarketplaceReviewType {
    @Json(name = "buyer")
    FROM_BUYER,
    @Json(name = "seller")
    FROM_SELLER
}
