/*
 * Decodes a token plan discount's type, "absolute" or "relative", from JSON.
 */
package com.jaldedex.common.retrofit.enums

import com.squareup.moshi.Json

enum class TokenPlanDiscountType {
    @Json(name = "absolute")
    ABSOLUTE,

    @Json(name = "relative")
    RELATIVE
}
