/*
 * Resolves the example image URL through replaceUrlHost with the url_image_prefix resource,
 * keeping the raw value when that yields null.
 */
package com.jaldedex.common.retrofit.model.image

import android.content.res.Resources
import com.github.fennoza.android.util.replaceUrlHost
import com.jaldedex.common.R as AppResourceIds

interface ExampleImage {
    var _exampleImageUrl: String?

    fun exampleImageUrl(r: Resources): String? =
        _exampleImageUrl
            ?.replaceUrlHost(r, AppResourceIds.string.url_image_prefix)
            ?: _exampleImageUrl

}
