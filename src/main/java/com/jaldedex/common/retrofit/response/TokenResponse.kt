package com.jaldedex.common.retrofit.response

import com.squareup.moshi.JsonClass

/**
 * The answer to a sign-in: the access token, sent back as "Bearer <token>", and the user it is for.
 */
@JsonClass(generateAdapter = true)
data class TokenResponse(
    var accessToken: String,
    var userId: Int
)
