/*
 * Lifecycle state of a marketplace listing, from in_review through live, hold and sold to
 * cancelled. Each constant carries key and value string resource ids named after its wire string.
 */
package com.jaldedex.common.retrofit.enums

import androidx.annotation.StringRes
import com.jaldedex.common.R
import com.squareup.moshi.Json

enum class MarketplaceListingStatus(@StringRes val key: Int, @StringRes val value: Int) {
    @Json(name = "in_review")
    IN_REVIEW(R.string.marketplace_listing_status_key_in_review, R.string.marketplace_listing_status_value_in_review),
    @Json(name = "live")
    LIVE(R.string.marketplace_listing_status_key_live, R.string.marketplace_listing_status_value_live),
    /**
     * RESERVED is read from and written as hold, and its resources keep the hold name.
     */
    @Json(name = "hold")
    RESERVED(R.string.marketplace_listing_status_key_hold, R.string.marketplace_listing_status_value_hold),
    @Json(name = "sold")
    SOLD(R.string.marketplace_listing_status_key_sold, R.string.marketplace_listing_status_value_sold),
    /**
     * SOLD_OUTSIDE is bound to sold_on_other_platform. Matching uses this string, not the constant
     * name.
     */
    @Json(name = "sold_on_other_platform")
    SOLD_OUTSIDE(R.string.marketplace_listing_status_key_sold_on_other_platform, R.string.marketplace_listing_status_value_sold_on_other_platform),
    @Json(name = "cancelled")
    CANCELLED(R.string.marketplace_listing_status_key_cancelled, R.string.marketplace_listing_status_value_cancelled)
}
