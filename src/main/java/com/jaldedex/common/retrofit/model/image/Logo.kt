/*
 * Resolves the logo URL through replaceUrlHost with url_logo_image_prefix, keeping the raw value
 * when that yields null or the value is null.
 */
package com.jaldedex.common.retrofit.model.image

import android.content.res.Resources
import com.github.fennoza.android.util.replaceUrlHost
import com.jaldedex.common.R as AppResourceIds

interface Logo {
    var _logoImageUrl: String?

    fun logoImageUrl(r: Resources): String? =
        _logoImageUrl
            ?.replaceUrlHost(r, AppResourceIds.string.url_logo_image_prefix)
            ?: _logoImageUrl

}
