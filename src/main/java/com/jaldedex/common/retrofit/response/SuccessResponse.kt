/*
 * Moshi model for a boolean success flag, decoded through the TinyintBool qualifier.
 */
package com.jaldedex.common.retrofit.response

import com.github.fennoza.android.moshi.TinyintBool
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuccessResponse(
    @TinyintBool
    var success: Boolean
)
