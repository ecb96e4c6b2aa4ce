/*
 * Holds one extra-service record that Moshi parses from a JSON API response, and that can be
 * passed between Android components as a Parcelable or Serializable. Each localized text comes in
 * five JSON keys: an unsuffixed one plus _tc, _sc, _ja and _pl. These fill the matching plain,
 * ZhHant, ZhHans, Ja and Pl properties, which override the TitleNullable, Subtitle, Description,
 * Url and Token interfaces so shared code can read them through those types. The JSON key "credit"
 * fills token, and setId links the service to its set.
 */
package com.jaldedex.common.retrofit.model

import android.os.Parcelable
import com.github.fennoza.android.moshi.TinyintBool
import com.github.fennoza.android.view.IntId
import com.jaldedex.common.retrofit.model.i18n.Description
import com.jaldedex.common.retrofit.model.i18n.Subtitle
import com.jaldedex.common.retrofit.model.i18n.TitleNullable
import com.jaldedex.common.retrofit.model.i18n.Token
import com.jaldedex.common.retrofit.model.i18n.Url
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.math.BigDecimal
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Moshi's generated adapter needs a value for each non-null property, such as id, setId, token,
 * default, createdAt and updatedAt, so a response that omits one or sends null fails to parse,
 * while the nullable fields may be left out. The Date fields parse only if the Moshi instance has
 * a Date adapter registered, because Moshi ships none by default. Every property is a constructor
 * var, so equals and hashCode change whenever any field is reassigned.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ExtraService(
    override var id: Int,
    @Json(name = "service_extra_service_set_id") var setId: Int,
    @TinyintBool var marketplace: Boolean,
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

    @Json(name = "description") override var _description: String?,
    @Json(name = "description_tc") override var _descriptionZhHant: String?,
    @Json(name = "description_sc") override var _descriptionZhHans: String?,
    @Json(name = "description_ja") override var _descriptionJa: String?,
    @Json(name = "description_pl") override var _descriptionPl: String?,

    @Json(name = "example_url") override var _url: String?,
    @Json(name = "example_url_tc") override var _urlZhHant: String?,
    @Json(name = "example_url_sc") override var _urlZhHans: String?,
    @Json(name = "example_url_ja") override var _urlJa: String?,
    @Json(name = "example_url_pl") override var _urlPl: String?,

    @Json(name = "example_url_text") override var _urlText: String?,
    @Json(name = "example_url_text_tc") override var _urlTextZhHant: String?,
    @Json(name = "example_url_text_sc") override var _urlTextZhHans: String?,
    @Json(name = "example_url_text_ja") override var _urlTextJa: String?,
    @Json(name = "example_url_text_pl") override var _urlTextPl: String?,

    @Json(name = "credit_compared_at") var tokenComparedAt: BigDecimal?,
    @Json(name = "credit") override var token: BigDecimal,
    @TinyintBool @Json(name = "is_nft_certificate") var isCertificate: Boolean?,
    @TinyintBool @Json(name = "is_insurance") var isInsurance: Boolean?,
    @TinyintBool @Json(name = "is_code_checking") var isCodeChecking: Boolean?,
    @TinyintBool @Json(name = "default_selected") var default: Boolean,
    @TinyintBool var `public`: Boolean,
    @TinyintBool var enabled: Boolean,

    @Json(name = "created_at") var createdAt: Date,
    @Json(name = "updated_at") var updatedAt: Date
) : IntId,
    TitleNullable, Subtitle, Description, Url, Token,
    Parcelable, Serializable
