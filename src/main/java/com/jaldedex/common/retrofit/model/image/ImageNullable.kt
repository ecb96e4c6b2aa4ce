/*
 * Nullable form of Image: a null _imageUrl skips replaceUrlHost and is returned as null, and the
 * watermarked URL equals imageUrl.
 */
package com.jaldedex.common.retrofit.model.image

import android.content.res.Resources
import com.github.fennoza.android.util.replaceUrlHost
import com.jaldedex.common.R as AppResourceIds

interface ImageNullable {
    var _imageUrl: String?

    fun imageUrl(r: Resources): String? =
        _imageUrl?.
            replaceUrlHost(r, AppResourceIds.string.url_image_prefix)
            ?: _imageUrl

    fun imageWatermarkedUrl(r: Resources): String? =
        imageUrl(r)
}
