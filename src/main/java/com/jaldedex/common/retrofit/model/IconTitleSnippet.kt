/*
 * Holds one item's title in several languages plus an icon URL, read from JSON by a
 * Moshi-generated adapter and passed between Android components as a Parcelable.
 */
package com.jaldedex.common.retrofit.model

import android.os.Parcelable
import com.jaldedex.common.retrofit.model.i18n.Title
import com.jaldedex.common.retrofit.model.image.Icon
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Only _title is non-null, so parsing fails when "title" is absent or null, while each translated
 * title and the icon URL may be missing.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class IconTitleSnippet(
    @Json(name = "title")
        override var _title: String,
    @Json(name = "title_tc")
        override var _titleZhHant: String?,
    @Json(name = "title_sc")
        override var _titleZhHans: String?,
    @Json(name = "title_ja")
        override var _titleJa: String?,
    @Json(name = "title_pl")
        override var _titlePl: String?,
    @Json(name = "icon_image_url")
        override var _iconImageUrl: String?
) : Icon, Parcelable, Title
