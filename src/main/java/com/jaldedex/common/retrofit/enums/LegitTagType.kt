/*
 * Tag kind whose value repeats its @Json name. NONE has no annotation, so Moshi matches it by its
 * constant name.
 */
package com.jaldedex.common.retrofit.enums

import com.squareup.moshi.Json

enum class LegitTagType(val value: String) {
    @Json(name = "kicks_tag")
    KICKS("kicks_tag"),
    @Json(name = "luxe_tag")
    LUXE("luxe_tag"),
    NONE("")
}
