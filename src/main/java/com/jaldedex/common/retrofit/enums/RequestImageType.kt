/*
 * Marks a request image as initial or additional on the wire.
 */
package com.jaldedex.common.retrofit.enums

import com.squareup.moshi.Json

enum class RequestImageType {
    @Json(name = "initial")
    INITIAL,
    @Json(name = "additional")
    ADDITIONAL
}
