/*
 * Holds an id, titles in several locales and an icon URL decoded from JSON, backing the Icon and
 * Title contracts and passable between Android components as a Parcelable or by Java
 * serialization.
 */
package com.jaldedex.common.retrofit.model

import android.os.Parcelable
import com.jaldedex.common.retrofit.model.i18n.Title
import com.jaldedex.common.retrofit.model.image.Icon
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@JsonClass(
    generateAdapter = true
)
@Parcelize
data class TitledIcon(
    var id: Int?,
    @Json(name = "title") override var _title: String,
    @Json(name = "title_tc") override var _titleZhHant: String?,
    @Json(name = "title_sc") override var _titleZhHans: String?,
    @Json(name = "title_ja") override var _titleJa: String?,
    @Json(name = "title_pl") override var _titlePl: String?,
    @Json(name = "icon_image_url") override var _iconImageUrl: String?
) : Parcelable, Icon, Title, Serializable
