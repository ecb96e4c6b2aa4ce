/*
 * Condition of a marketplace listing, from new down through three used grades. Each constant maps
 * one wire string and carries key and value string resource ids named after it.
 */
package com.jaldedex.common.retrofit.enums

import androidx.annotation.StringRes
import com.jaldedex.common.R
import com.squareup.moshi.Json

enum class MarketplaceListingCondition(@StringRes val key: Int, @StringRes val value: Int) {
    @Json(name = "new")
    NEW(R.string.product_condition_key_new, R.string.product_condition_value_new),
    @Json(name = "used_like_new")
    USED_LIKE_NEW(R.string.product_condition_key_used_like_new, R.string.product_condition_value_used_like_new),
    @Json(name = "used_good")
    USED_GOOD(R.string.product_condition_key_used_good, R.string.product_condition_value_used_good),
    @Json(name = "used_fair")
    USED_FAIR(R.string.product_condition_key_used_fair, R.string.product_condition_value_used_fair)
}
