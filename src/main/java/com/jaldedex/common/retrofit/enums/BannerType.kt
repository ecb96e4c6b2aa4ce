/*
 * Banner layout kind. The constant TEXT is bound to the wire name stick_to_top, and its label
 * resource follows that wire name.
 */
package com.jaldedex.common.retrofit.enums

import androidx.annotation.StringRes
import com.jaldedex.common.R
import com.squareup.moshi.Json

enum class BannerType(@StringRes val value: Int) {
    @Json(name = "normal")
    NORMAL(R.string.banner_type_value_normal),
    @Json(name = "stick_to_top")
    TEXT(R.string.banner_type_value_stick_to_top),
}
