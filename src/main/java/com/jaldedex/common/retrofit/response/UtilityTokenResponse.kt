/*
 * Moshi model mapping the JSON key utility_token onto a non-null utilityToken string.
 */
package com.jaldedex.common.retrofit.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UtilityTokenResponse(
    @Json(name = "utility_token")
    var utilityToken: String
)
