/*
 * Media kind of an additional item, either image or video.
 */
package com.jaldedex.common.retrofit.enums

import com.squareup.moshi.Json

enum class RequestAdditionalType {
    @Json(name = "image")
    IMAGE,
    @Json(name = "video")
    VIDEO
}
