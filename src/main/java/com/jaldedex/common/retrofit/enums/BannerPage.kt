/*
 * Names the screen a banner appears on, decoded from home, social or marketplace. Each constant
 * keeps one string resource id for its label.
 */
package com.jaldedex.common.retrofit.enums

import androidx.annotation.StringRes
import com.jaldedex.common.R
import com.squareup.moshi.Json

enum class BannerPage(@StringRes val value: Int) {
    @Json(name = "home")
    HOME(R.string.banner_page_value_home),
    @Json(name = "social")
    SOCIAL(R.string.banner_page_value_social),
    @Json(name = "marketplace")
    MARKETPLACE(R.string.banner_page_value_marketplace)
}
