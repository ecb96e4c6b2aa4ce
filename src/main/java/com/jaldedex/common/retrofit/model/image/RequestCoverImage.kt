/*
 * Resolves the cover image URL in plain and watermarked forms from one field, each through
 * replaceUrlHost with its own prefix resource.
 */
package com.jaldedex.common.retrofit.model.image

import android.content.res.Resources
import com.github.fennoza.android.util.replaceUrlHost
import com.jaldedex.common.R as AppResourceIds

interface RequestCoverImage {
    var _coverImageUrl: String?

    fun coverImageUrl(r: Resources): String? =
        _coverImageUrl
            ?.replaceUrlHost(r, AppResourceIds.string.url_request_cover_image_prefix)
            ?: _coverImageUrl

    /**
     * Differs from coverImageUrl only in using the url_request_cover_image_watermarked_prefix
     * resource, and a null field stays null.
     */
    fun coverImageWatermarkedUrl(r: Resources): String? =
        _coverImageUrl
            ?.replaceUrlHost(r, AppResourceIds.string.url_request_cover_image_watermarked_prefix)
            ?: _coverImageUrl
}
