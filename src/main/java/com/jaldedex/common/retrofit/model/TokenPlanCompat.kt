/*
 * Describes one purchasable token plan as received from a JSON API. Moshi's generated adapter maps
 * the snake_case keys onto the properties, and Parcelize lets a parsed instance travel through
 * Android bundles and intents. The underscore-prefixed fields hold the raw base text and image
 * URLs plus their tc, sc, ja and pl variants, and they override properties declared by the
 * implemented Title, Subtitle, Description, CoverImageNullable and Logo interfaces.
 */
package com.jaldedex.common.retrofit.model

import com.github.fennoza.android.moshi.TinyintBool
import com.github.fennoza.android.stripe.enums.StripeCurrency
import com.github.fennoza.android.view.IntId
import com.jaldedex.common.retrofit.model.i18n.CoverImageNullable
import com.jaldedex.common.retrofit.model.i18n.Description
import com.jaldedex.common.retrofit.model.i18n.Subtitle
import com.jaldedex.common.retrofit.model.i18n.Title
import com.jaldedex.common.retrofit.model.image.Logo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import java.math.BigDecimal
import java.util.Date

/**
 * Parsing needs Moshi adapters registered for BigDecimal and Date, which Moshi has no built-in
 * adapters for, and for Boolean qualified with TinyintBool; without them, building the generated
 * adapter fails. Non-null properties without a default, such as title, price, credit, currency and
 * created_at, are required: a missing or null key makes the generated adapter throw
 * JsonDataException, while a missing nullable key like price_cny just becomes null. The JSON key
 * credit is stored in token.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class TokenPlanCompat(
    override var id: Int,
    var index: Int,
    var featured: Int,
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
    @Json(name = "description") override var _description: String?,
    @Json(name = "description_tc") override var _descriptionZhHant: String?,
    @Json(name = "description_sc") override var _descriptionZhHans: String?,
    @Json(name = "description_ja") override var _descriptionJa: String?,
    @Json(name = "description_pl") override var _descriptionPl: String?,
    var tag: String?,
    var currency: StripeCurrency,
    @Json(name = "price_compared_at") var priceComparing: BigDecimal?,
    var price: BigDecimal,
    @Json(name = "price_compared_at_cny") var priceCnyComparing: BigDecimal?,
    @Json(name = "price_cny") var priceCny: BigDecimal?,
    @Json(name = "credit") var token: BigDecimal,
    @Json(name = "logo_image_url") override var _logoImageUrl: String?,
    @Json(name = "cover_image_url") override var _coverImageUrl: String?,
    @Json(name = "cover_image_url_tc") override var _coverImageUrlZhHant: String?,
    @Json(name = "cover_image_url_sc") override var _coverImageUrlZhHans: String?,
    @Json(name = "cover_image_url_ja") override var _coverImageUrlJa: String?,
    @Json(name = "cover_image_url_pl") override var _coverImageUrlPl: String?,
    @TinyintBool var `public`: Boolean,
    @TinyintBool var enabled: Boolean,
    @Json(name = "created_at") var createdAt: Date,
    @Json(name = "updated_at") var updatedAt: Date,
) : CoverImageNullable, Description, IntId, Logo, Parcelable, Subtitle, Title {
}
