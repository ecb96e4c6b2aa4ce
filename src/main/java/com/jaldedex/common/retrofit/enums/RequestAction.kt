/*
 * Stages of a service request, from request_start through additional start and end and
 * checker_result to request_end, as snake_case wire strings.
 */
package com.jaldedex.common.retrofit.enums

import com.squareup.moshi.Json

enum class RequestAction {
    @Json(name = "request_start")
    REQUEST_START,
    @Json(name = "additional_start")
    ADDITIONAL_START,
    @Json(name = "additional_end")
    ADDITIONAL_END,
    @Json(name = "checker_result")
    CHECKER_RESULT,
    @Json(name = "request_end")
    REQUEST_END
}
