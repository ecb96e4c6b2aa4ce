/*
 * Resolves the non-null image URL through replaceUrlHost with url_image_prefix, falling back to
 * the raw URL.
 */
package com.jaldedex.common.retrofit.model.image

import android.content.res.Resources
import com.github.fennoza.android.util.replaceUrlHost
import com.jaldedex.common.R as AppResourceIds

interface Image {
    var _imageUrl: String

    fun imageUrl(r: Resources): String =
        _imageUrl.replaceUrlHost(r, AppResourceIds.string.url_image_prefix)
            ?: _imageUrl

    /**
     * Returns the same URL as imageUrl, since no separate watermarked prefix is used here.
     */
    fun imageWatermarkedUrl(r: Resources): String =
        imageUrl(r)
}
