package com.jaldedex.common.retrofit.enums

import com.squareup.moshi.Json

/**
 * Parsed by the wire names mail and meetup, not by the constant names.
 */
enum class MarketplaceListingDealOption {
    @Json(name = "mail")
    MAIL,
    @Json(name = "meetup")
    MEETUP
}
