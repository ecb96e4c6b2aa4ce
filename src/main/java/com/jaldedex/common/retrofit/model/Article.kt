/*
 * Describes an article as received from the API, decoded by Moshi's generated adapter and passed
 * between Android components as a Parcelable. Snake-case JSON keys map to properties through
 * @Json. Each localized text or cover image comes as a base field plus tc, sc, ja and pl variants,
 * stored in underscore-prefixed properties that implement the Title, Subtitle, Content and
 * CoverImageNullable interfaces. A secondary constructor builds a placeholder from an id alone.
 */
package com.jaldedex.common.retrofit.model

import android.os.Parcelable
import com.github.fennoza.android.moshi.TinyintBool
import com.github.fennoza.android.view.IntId
import com.jaldedex.common.retrofit.model.i18n.Content
import com.jaldedex.common.retrofit.model.i18n.CoverImageNullable
import com.jaldedex.common.retrofit.model.i18n.Subtitle
import com.jaldedex.common.retrofit.model.i18n.Title
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Calendar
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Moshi's generated adapter throws when a non-null field is absent or null. Here those fields are
 * id, language, title, public, enabled and the three dates. The public and enabled flags carry the
 * TinyintBool qualifier, so a matching adapter must be registered with Moshi. oldPost has no
 * backing field, so it is left out of parceling, equals and copy. It reads the year in the
 * device's default time zone, so a post published on 31 Dec 2023 yields 2023 < 2024, which is
 * true.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Article(
    override var id: Int,
    var index: Int?,
    var featured: Int?,
    val language: String,
    @Json(name = "article_type_id") val typeId: Int?,
    @Json(name = "title") override var _title: String,
    @Json(name = "title_tc") override var _titleZhHant: String?,
    @Json(name = "title_sc") override var _titleZhHans: String?,
    @Json(name = "title_ja") override var _titleJa: String?,
    @Json(name = "title_pl") override var _titlePl: String?,
    @Json(name = "subtitle") override var _subtitle: String?,
    @Json(name = "subtitle_tc") override var _subtitleZhHant: String?,
    @Json(name = "subtitle_sc") override var _subtitleZhHans: String?,
    @Json(name = "subtitle_ja") override var _subtitleJa: String?,
    @Json(name = "subtitle_pl") override var _subtitlePl: String?,
    @Json(name = "content") override var _content: String?,
    @Json(name = "content_tc") override var _contentZhHant: String?,
    @Json(name = "content_sc") override var _contentZhHans: String?,
    @Json(name = "content_ja") override var _contentJa: String?,
    @Json(name = "content_pl") override var _contentPl: String?,
    var highlight: String?,
    var tag: String?,
    var tagline: String?,
    var slug: String?,
    @Json(name = "cover_image_url") override var _coverImageUrl: String?,
    @Json(name = "cover_image_url_tc") override var _coverImageUrlZhHant: String?,
    @Json(name = "cover_image_url_sc") override var _coverImageUrlZhHans: String?,
    @Json(name = "cover_image_url_ja") override var _coverImageUrlJa: String?,
    @Json(name = "cover_image_url_pl") override var _coverImageUrlPl: String?,
    @Json(name = "og_image_url") var ogImageUrl: String?,
    @Json(name = "sku_id") var skuId: Int?,
    @Json(name = "category_id") var categoryId: Int?,
    @Json(name = "brand_id") var brandId: Int?,
    @Json(name = "model_id") var modelId: Int?,
    @TinyintBool var `public`: Boolean,
    @TinyintBool var enabled: Boolean,
    @Json(name = "published_at") var publishedAt: Date,
    @Json(name = "created_at") var createdAt: Date,
    @Json(name = "updated_at") var updatedAt: Date,

    @Json(name = "article_type")
    var type: ArticleType?,
    @Json(name = "product_category")
    var category: Category?,
    @Json(name = "product_brand")
    var brand: Brand?,
    @Json(name = "product_model")
    var model: Model?,

    ): Parcelable, IntId, Title, Subtitle, Content, CoverImageNullable {

    // Posts published before 2024 count as old
    val oldPost get() = Calendar.getInstance().apply { time = publishedAt }.get(Calendar.YEAR) < 2024

    // Arguments are positional, so adding a property to the primary constructor means inserting a
    // value here at the same position. Each Date() is taken separately, so the three timestamps
    // may differ, and two placeholders with the same id are unlikely to be equal.
    constructor(id: Int) : this(
        id,
        null,
        null,
        "",
        null,
        "",
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        false,
        false,
        Date(),
        Date(),
        Date(),
        null,
        null,
        null,
        null,
    )
}
