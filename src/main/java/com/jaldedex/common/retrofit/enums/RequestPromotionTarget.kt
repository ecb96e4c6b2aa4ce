/*
 * Promotion scope, general or user, bound to those lowercase wire strings.
 */
package com.jaldedex.common.retrofit.enums

import com.squareup.moshi.Json

enum class RequestPromotionTarget {
    @Json(name = "general")
    GENERAL,
    @Json(name = "user")
    USER
}
