/*
 * Kind of a request message, either message, result or additional, each bound to its lowercase
 * wire name.
 */
package com.jaldedex.common.retrofit.enums

import com.squareup.moshi.Json

enum class RequestMessageType {
    @Json(name = "message")
    MESSAGE,
    @Json(name = "result")
    RESULT,
    @Json(name = "additional")
    ADDITIONAL
}
