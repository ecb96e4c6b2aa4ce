/*
 * Decodes the JSON role strings "user" and "checker" into USER and CHECKER.
 */
package com.jaldedex.common.retrofit.enums

import com.squareup.moshi.Json

enum class Role {
    @Json(name = "user")
    USER,

    @Json(name = "checker")
    CHECKER
}
