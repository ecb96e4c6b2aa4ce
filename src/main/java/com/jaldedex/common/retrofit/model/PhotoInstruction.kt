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

import com.squareup.moshi.Json as o_2
import com.squareup.moshi.JsonClass as t_2

/**
 * Each localized text comes as five fields, one per key suffix (none, tc, sc, ja, pl), which map
 * to the ZhHant, ZhHans, Ja and Pl members overridden from TitleNullable, Subtitle and
 * Description. Every title, subtitle and description variant may be null, but the image list,
 * enabled and both dates must be present; tagged alone among the flags is nullable.
 */
@Parcelize @t_2(generateAdapter = true) data class PhotoInstruction(
    override var id: Int,
    @o_2(name = "service_guideline_set_id") var serviceGuidelineSetId: Int,
    var index: Int,
    @o_2(name = "title") override var _title: String?,
    @o_2(name = "title_tc") override var _titleZhHant: String?,
    @o_2(name = "title_sc") override var _titleZhHans: String?,
    @o_2(name = "title_ja") override var _titleJa: String?,
    @o_2(name = "title_pl") override var _titlePl: String?,
    @o_2(name = "subtitle") override var _subtitle: String?,
    @o_2(name = "subtitle_tc") override var _subtitleZhHant: String?,
    @o_2(name = "subtitle_sc") override var _subtitleZhHans: String?,
    @o_2(name = "subtitle_ja") override var _subtitleJa: String?,
    @o_2(name = "subtitle_pl") override var _subtitlePl: String?,
    @StringList @o_2(name = "image_urls") override var _imageUrls: List<String>,
    @o_2(name = "description") override var _description: String?,
    @o_2(name = "description_tc") override var _descriptionZhHant: String?,
    @o_2(name = "description_sc") override var _descriptionZhHans: String?,
    @o_2(name = "description_ja") override var _descriptionJa: String?,
    @o_2(name = "description_pl") override var _descriptionPl: String?,
    @TinyintBool @o_2(name = "legit_tag") var tagged: Boolean?,
    @TinyintBool var enabled: Boolean,
    @o_2(name = "created_at") var createdAt: Date,
    @o_2(name = "updated_at") var updatedAt: Date,
) : IntId, TitleNullable, Subtitle, Images, Description, Parcelable
