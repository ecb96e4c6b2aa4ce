/*
 * Holds one photo instruction record that Moshi decodes from JSON and that Android can pass
 * between components as a Parcelable. Title, subtitle and description text arrive as separate
 * nullable fields, one per language. Each of these raw underscore-prefixed fields overrides a
 * property declared by the i18n and image interfaces the class implements.
 */
package com.jaldedex.common.retrofit.model

import android.os.Parcelable

import com.github.fennoza.android.moshi.StringList
import com.github.fennoza.android.moshi.TinyintBool
import com.github.fennoza.android.view.IntId
import com.jaldedex.common.retrofit.model.i18n.Description
import com.jaldedex.common.retrofit.model.i18n.Subtitle
import com.jaldedex.common.retrofit.model.i18n.TitleNullable
import com.jaldedex.common.retrofit.model.image.Images

import java.util.Date

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize @JsonClass(generateAdapter = true) data class PhotoInstruction(
    override var id: Int,
    @Json(name = "service_guideline_set_id") var serviceGuidelineSetId: Int,
    var index: Int,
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
    @StringList @Json(name = "image_urls") override var _imageUrls: List<String>,
    @Json(name = "description") override var _description: String?,
    @Json(name = "description_tc") override var _descriptionZhHant: String?,
    @Json(name = "description_sc") override var _descriptionZhHans: String?,
    @Json(name = "description_ja") override var _descriptionJa: String?,
    @Json(name = "description_pl") override var _descriptionPl: String?,
    @TinyintBool @Json(name = "legit_tag") var tagged: Boolean?,
    @TinyintBool var enabled: Boolean,
    @Json(name = "created_at") var createdAt: Date,
    @Json(name = "updated_at") var updatedAt: Date,
) : IntId, TitleNullable, Subtitle, Images, Description, Parcelable
