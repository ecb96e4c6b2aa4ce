/*
 * Like Images, but a null list returns null without mapping, and each entry keeps itself when its
 * replacement yields null.
 */
package com.jaldedex.common.retrofit.model.image

import android.content.res.Resources
import com.github.fennoza.android.util.replaceUrlHost
import com.jaldedex.common.R as AppResourceIds

interface ImagesNullable {
    var _imageUrls: List<String>?

    fun imageUrls(r: Resources): List<String>? =
        _imageUrls
            ?.map { it.replaceUrlHost(r, AppResourceIds.string.url_icon_image_prefix) ?: it }
}
