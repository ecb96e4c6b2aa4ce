/*
 * Kind of a marketplace chat message. The offer kinds point to the MarketplaceOfferStatus constant
 * whose wire name is the same string, while text, image and unreserve carry null.
 */
package com.jaldedex.common.retrofit.enums

import com.squareup.moshi.Json

enum class MarketplaceMessageType(val offerStatus: MarketplaceOfferStatus?) {
    @Json(name = "text")
    TEXT(null),
    @Json(name = "image")
    IMAGE(null),
    @Json(name = "offer_make")
    OFFER_MAKE(MarketplaceOfferStatus.MADE),
    @Json(name = "offer_cancel")
    OFFER_CANCEL(MarketplaceOfferStatus.CANCELLED),
    @Json(name = "offer_accept")
    OFFER_ACCEPT(MarketplaceOfferStatus.ACCEPTED),
    @Json(name = "offer_decline")
    OFFER_DECLINE(MarketplaceOfferStatus.DECLINED),
    /**
     * UNRESERVED holds null here, even though MarketplaceOfferStatus has its own UNRESERVED with
     * the same wire name.
     */
    @Json(name = "unreserve")
    UNRESERVED(null)
}
