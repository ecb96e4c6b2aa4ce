/*
 * Computes a cover image's aspect ratio from nullable width and height, turns it into a ratio
 * string clamped between 3:4 and 4:3, and builds the cover URL with a string resource prefix. A
 * missing width or height leaves no ratio, so the fallback applies.
 */
package com.jaldedex.common.retrofit.model.image

import android.content.res.Resources

import com.github.fennoza.android.retrofit.enums.MimeType
import com.github.fennoza.android.util.replaceUrlHost
import com.jaldedex.common.R as AppResourceIds

interface SocialPostCoverImage {
    var _coverImageUrl: String?
    var coverImageWidth: Int?
    var coverImageHeight: Int?
    var coverImageFormat: MimeType.Image?

    fun coverImageAspectRatio(): Float? =
        coverImageWidth
            ?.toFloat()
            ?.let { it / (coverImageHeight?.toFloat() ?: -1f) }
            ?.takeIf { aspectRatio -> aspectRatio > 0f }

    /**
     * A missing height divides by -1, so the ratio is negative and is dropped, giving "1:1". For
     * example, 300x600 (0.5) gives "3:4", and 1000x1000 gives "1000:1000".
     */
    fun coverImageAspectRatioLimited(): String =
        coverImageAspectRatio()
            ?.let { aspectRatio ->
                return when {
                    aspectRatio < 3f / 4f -> "3:4"
                    aspectRatio > 4f / 3f -> "4:3"
                    else -> "$coverImageWidth:$coverImageHeight"
                }
            }
            ?: "1:1"

    /**
     * If replaceUrlHost returns null, the unchanged raw URL is used instead.
     */
    fun coverImageUrl(r: Resources): String? =
        _coverImageUrl?.let { coverImageUrl ->
            coverImageUrl.replaceUrlHost(r, AppResourceIds.string.url_social_post_cover_image_prefix)
        }
            ?: _coverImageUrl
}
