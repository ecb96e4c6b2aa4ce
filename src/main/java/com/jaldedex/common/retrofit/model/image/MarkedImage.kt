/*
 * Resolves one stored marked image URL two ways, each through replaceUrlHost with its own resource
 * prefix and falling back to the raw value.
 */
package com.jaldedex.common.retrofit.model.image

import android.content.res.Resources
import com.github.fennoza.android.util.replaceUrlHost
import com.jaldedex.common.R as AppResourceIds

interface MarkedImage {
    var _markedImageUrl: String?

    fun markedImageUrl(r: Resources): String? =
        _markedImageUrl
            ?.replaceUrlHost(r, AppResourceIds.string.url_request_image_prefix)
            ?: _markedImageUrl

    /**
     * Uses url_request_image_watermarked_prefix instead of url_request_image_prefix, and reads the
     * same field independently of markedImageUrl.
     */
    fun markedImageWatermarkedUrl(r: Resources): String? =
        _markedImageUrl
            ?.replaceUrlHost(r, AppResourceIds.string.url_request_image_watermarked_prefix)
            ?: _markedImageUrl
}
