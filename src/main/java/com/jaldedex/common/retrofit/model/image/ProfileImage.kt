/*
 * Resolves the profile image URL through replaceUrlHost with url_profile_image_prefix, returning
 * the raw value when that yields null.
 */
package com.jaldedex.common.retrofit.model.image

import android.content.res.Resources
import com.github.fennoza.android.util.replaceUrlHost
import com.jaldedex.common.R as AppResourceIds

interface ProfileImage {
    var _profileImageUrl: String?

    fun profileImageUrl(r: Resources): String? =
        _profileImageUrl
            ?.replaceUrlHost(r, AppResourceIds.string.url_profile_image_prefix)
            ?: _profileImageUrl
}
