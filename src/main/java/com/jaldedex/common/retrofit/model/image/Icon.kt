/*
 * Resolves the icon URL through replaceUrlHost with url_icon_image_prefix. A null result keeps the
 * raw value, and a null raw value stays null.
 */
package com.jaldedex.common.retrofit.model.image

import android.content.res.Resources
import com.github.fennoza.android.util.replaceUrlHost
import com.jaldedex.common.R as AppResourceIds

interface Icon {
    var _iconImageUrl: String?

    fun iconImageUrl(r: Resources): String? =
        _iconImageUrl
            ?.replaceUrlHost(r, AppResourceIds.string.url_icon_image_prefix)
            ?: _iconImageUrl

}
