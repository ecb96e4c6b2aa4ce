/*
 * Holds one banner record as parsed from JSON by Moshi and passed between Android components as a
 * Parcelable. Each localized text or URL comes as a base JSON key plus suffixed variants (_tc,
 * _sc, _ja, _pl), and each is read into a separate underscore-prefixed property that overrides a
 * member of one of the i18n interfaces the class implements.
 */
package com.jaldedex.common.retrofit.model

import android.os.Parcelable
import com.github.fennoza.android.moshi.TinyintBool
import com.github.fennoza.android.view.IntId
import com.jaldedex.common.retrofit.enums.BannerPage
import com.jaldedex.common.retrofit.enums.BannerType
import com.jaldedex.common.retrofit.model.i18n.CoverImage
import com.jaldedex.common.retrofit.model.i18n.Description
import com.jaldedex.common.retrofit.model.i18n.RedirectUrl
import com.jaldedex.common.retrofit.model.i18n.Subtitle
import com.jaldedex.common.retrofit.model.i18n.TitleNullable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * The generated Moshi adapter throws when a non-null property (id, _coverImageUrl, public,
 * enabled, createdAt, updatedAt) is missing or null in the JSON. Every other field accepts null,
 * so only the base cover image URL is required while its locale variants are optional. The two
 * flags are read through the TinyintBool qualifier rather than Moshi's plain Boolean handling. The
 * created and updated fields use java.util.Date, which Moshi does not parse by itself, so the
 * Moshi instance must have a Date adapter registered.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Banner(
    override var id: Int,
    var index: Int?,
    var featured: Int?,
    @Json(name = "asset_image_id") var assetImageId: Int?,
    @Json(name = "title") override var _title: String?,
    @Json(name = "title_tc") override var _titleZhHant: String?,
    @Json(name = "title_sc") override var _titleZhHans: String?,
    @Json(name = "title_ja") override var _titleJa: String?,
    @Json(name = "title_pl") override var _titlePl: String?,
    @Json(name = "subtitle") override var _subtitle: String?,
    @Json(name = "subtitle_tc") override var _subtitleZhHant: String?,
    @Json(name = "subtitle_sc") override var _subtitleZhHans: String?,
    @Json(name = "subtitle_ja") override var _subtitleJa: String?,
    @Json(name = "subtitle_pl") override var _subtitlePl: String?,
    @Json(name = "description") override var _description: String?,
    @Json(name = "description_tc") override var _descriptionZhHant: String?,
    @Json(name = "description_sc") override var _descriptionZhHans: String?,
    @Json(name = "description_ja") override var _descriptionJa: String?,
    @Json(name = "description_pl") override var _descriptionPl: String?,
    var type: BannerType?,
    var page: BannerPage?,
    @Json(name = "cover_image_url") override var _coverImageUrl: String,
    @Json(name = "cover_image_url_tc") override var _coverImageUrlZhHant: String?,
    @Json(name = "cover_image_url_sc") override var _coverImageUrlZhHans: String?,
    @Json(name = "cover_image_url_ja") override var _coverImageUrlJa: String?,
    @Json(name = "cover_image_url_pl") override var _coverImageUrlPl: String?,
    @Json(name = "redirect_url") override var _redirectUrl: String?,
    @Json(name = "redirect_url_tc") override var _redirectUrlZhHant: String?,
    @Json(name = "redirect_url_sc") override var _redirectUrlZhHans: String?,
    @Json(name = "redirect_url_ja") override var _redirectUrlJa: String?,
    @Json(name = "redirect_url_pl") override var _redirectUrlPl: String?,
    @TinyintBool var public: Boolean,
    @TinyintBool var enabled: Boolean,
    @Json(name = "created_at") var createdAt: Date,
    @Json(name = "updated_at") var updatedAt: Date,
) : Parcelable, IntId, CoverImage, Description, RedirectUrl, Subtitle, TitleNullable
