/*
 * Builds the post image URL from the non-null raw URL and the post image prefix resource, falling
 * back to the raw URL when replaceUrlHost returns null.
 */
package com.jaldedex.common.retrofit.model.image

import android.content.res.Resources

import com.github.fennoza.android.util.replaceUrlHost
import com.jaldedex.common.R as AppResourceIds

interface SocialPostImage {
    var _imageUrl: String

    fun imageUrl(r: Resources): String =
        _imageUrl.replaceUrlHost(r, AppResourceIds.string.url_social_post_image_prefix) ?: _imageUrl
}
