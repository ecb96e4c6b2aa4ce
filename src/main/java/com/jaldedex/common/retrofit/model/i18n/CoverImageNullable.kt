/*
 * Does the same locale pick and host rewrite as a cover image URL, but here every variant may be
 * null. When the pick is null, the safe call skips the rewrite.
 */
package com.jaldedex.common.retrofit.model.i18n

import android.content.res.Resources
import com.github.fennoza.android.util.localeCompat
import com.github.fennoza.android.util.localize
import com.github.fennoza.android.util.replaceUrlHost
import com.jaldedex.common.R

interface CoverImageNullable {

    /**
     * This base is returned when the pick or the rewrite gives null. So the result can be null
     * only when this field is null too.
     */
    var _coverImageUrl: String?
    var _coverImageUrlJa: String?
    var _coverImageUrlPl: String?
    var _coverImageUrlZhHans: String?
    var _coverImageUrlZhHant: String?

    fun coverImageUrl(r: Resources): String? = r.configuration.localeCompat
        .localize(
            _coverImageUrl,
            _coverImageUrlZhHant, _coverImageUrlZhHans,
            _coverImageUrlJa, _coverImageUrlPl
        )
        ?.replaceUrlHost(r, R.string.url_cover_image_prefix)
        ?: _coverImageUrl

}
