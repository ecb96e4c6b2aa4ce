/*
 * Holds one country as decoded from JSON by a Moshi-generated adapter and passed between Android
 * components as a Parcelable; the iso3166_1a2 code becomes the id.
 */
package com.jaldedex.common.retrofit.model

import android.os.Parcelable
import com.github.fennoza.android.view.StringId
import com.jaldedex.common.retrofit.model.i18n.TitleNullable
import com.jaldedex.common.retrofit.model.image.Logo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Only id is non-null, so the generated adapter fails without it, while dial, the logo URL and
 * each title may be null or absent.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Country(
    @Json(name = "iso3166_1a2") override var id: String,
    @Json(name = "dial") var countryCode: String?,
    @Json(name = "logo_image_url") override var _logoImageUrl: String?,
    @Json(name = "title") override var _title: String?,
    @Json(name = "title_tc") override var _titleZhHant: String?,
    @Json(name = "title_sc") override var _titleZhHans: String?,
    @Json(name = "title_ja") override var _titleJa: String?,
    @Json(name = "title_pl") override var _titlePl: String?,
) : Logo, StringId, Parcelable, TitleNullable
