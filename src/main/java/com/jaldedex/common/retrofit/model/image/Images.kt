/*
 * Maps each stored URL through replaceUrlHost with url_icon_image_prefix, keeping any entry whose
 * replacement is null, so order and count are preserved.
 */
package com.jaldedex.common.retrofit.model.image

import android.content.res.Resources
import com.github.fennoza.android.util.replaceUrlHost
import com.jaldedex.common.R as AppResourceIds

interface Images {
    var _imageUrls: List<String>

    fun imageUrls(r: Resources): List<String> =
        _imageUrls
            .map { it.replaceUrlHost(r, AppResourceIds.string.url_icon_image_prefix) ?: it }
}
