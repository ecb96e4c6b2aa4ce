/*
 * Moshi model wrapping the list of errors in an error response body.
 */
package com.jaldedex.common.retrofit.response

import com.jaldedex.common.retrofit.model.Error

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorsResponse(
    var errors: List<Error>
)
