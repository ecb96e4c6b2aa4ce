/*
 * Decodes a token plan discount's target, "general" or "user", from JSON.
 */
package com.jaldedex.common.retrofit.enums

import com.squareup.moshi.Json

enum class TokenPlanDiscountTarget {
    @Json(name = "general")
    GENERAL,

    @Json(name = "user")
    USER
}
