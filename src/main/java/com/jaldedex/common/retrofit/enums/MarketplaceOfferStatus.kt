/*
 * State of an offer, with key and value string resource ids for each constant. Its five wire names
 * are the same strings as the offer and unreserve kinds of MarketplaceMessageType. The two enums
 * are still separate types, and each is decoded on its own.
 */
package com.jaldedex.common.retrofit.enums

import androidx.annotation.StringRes
import com.jaldedex.common.R
import com.squareup.moshi.Json

enum class MarketplaceOfferStatus(@StringRes val key: Int, @StringRes val value: Int) {
    @Json(name = "offer_make")
    MADE(R.string.marketplace_offer_status_key_make, R.string.marketplace_offer_status_value_make),
    @Json(name = "offer_cancel")
    CANCELLED(R.string.marketplace_offer_status_key_cancel, R.string.marketplace_offer_status_value_cancel),
    @Json(name = "offer_accept")
    ACCEPTED(R.string.marketplace_offer_status_key_accept, R.string.marketplace_offer_status_value_accept),
    @Json(name = "offer_decline")
    DECLINED(R.string.marketplace_offer_status_key_decline, R.string.marketplace_offer_status_value_decline),
    @Json(name = "unreserve")
    UNRESERVED(R.string.marketplace_offer_status_key_unreserve, R.string.marketplace_offer_status_value_unreserve)
}
