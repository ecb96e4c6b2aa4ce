/*
 * Holds one product record parsed from JSON by Moshi and passed between Android components as a
 * Parcelable. Snake_case JSON keys are mapped onto Kotlin properties. The underscore-prefixed
 * title and cover-image properties implement the TitleNullable, CoverImageNullable and Icon
 * interfaces, one property per language variant.
 */
package com.jaldedex.common.retrofit.model

import android.os.Parcelable
import com.github.fennoza.android.view.IntId
import com.jaldedex.common.retrofit.model.i18n.CoverImageNullable
import com.jaldedex.common.retrofit.model.i18n.TitleNullable
import com.jaldedex.common.retrofit.model.image.Icon
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Moshi's generated adapter fails the parse if `id`, `sku_code` or `release_date` is missing or
 * null, because those properties are non-null. Moshi has no built-in adapter for `Date`, so the
 * Moshi instance that parses this class must have one added.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Product (
    override var id: Int,
    @Json(name = "sku_code") var sku: String,
    @Json(name = "title") override var _title: String?,
    @Json(name = "title_tc") override var _titleZhHant: String?,
    @Json(name = "title_sc") override var _titleZhHans: String?,
    @Json(name = "title_ja") override var _titleJa: String?,
    @Json(name = "title_pl") override var _titlePl: String?,
    @Json(name = "icon_image_url") override var _iconImageUrl: String?,
    @Json(name = "cover_image_url") override var _coverImageUrl: String?,
    @Json(name = "cover_image_url_tc") override var _coverImageUrlZhHant: String?,
    @Json(name = "cover_image_url_sc") override var _coverImageUrlZhHans: String?,
    @Json(name = "cover_image_url_ja") override var _coverImageUrlJa: String?,
    @Json(name = "cover_image_url_pl") override var _coverImageUrlPl: String?,
    var designer: String?,
    @Json(name = "story_html") var storyHtml: String?,
    @Json(name = "category_id") var categoryId: Int?,
    @Json(name = "brand_id") var brandId: Int?,
    @Json(name = "model_id") var modelId: Int?,
    var color: String?,
    @Json(name = "retail_price") var price: String?,
    @Json(name = "release_date") var releasedAt: Date,
    @Json(name = "product_category") var category: Category?,
    @Json(name = "product_brand") var brand: Brand?,
    @Json(name = "product_model") var model: Model?
    ):
    Parcelable,
    IntId,
    Icon,
    CoverImageNullable,
    TitleNullable
