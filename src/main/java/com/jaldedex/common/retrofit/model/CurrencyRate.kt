/*
 * Holds one currency's exchange-rate record, decoded from JSON by a Moshi-generated adapter and
 * passed between Android components as a Parcelable; the rate is kept as BigDecimal so decimal
 * digits are not rounded by binary floating point.
 */
package com.jaldedex.common.retrofit.model

import android.os.Parcelable
import com.github.fennoza.android.moshi.TinyintBool
import com.github.fennoza.android.stripe.enums.StripeCurrency
import com.github.fennoza.android.view.IntId
import com.jaldedex.common.retrofit.model.i18n.TitleNullable
import com.jaldedex.common.retrofit.model.image.Icon
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.util.Date

/**
 * id, currency, exchangeRate, enabled and both dates are non-null, so the generated adapter fails
 * if any is missing or null; index, the icon URL and the five titles may be null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class CurrencyRate(
    override var id: Int,
    var index: Int?,
    @Json(name = "currency_code") var currency: StripeCurrency,
    @Json(name = "icon_image_url") override var _iconImageUrl: String?,
    @Json(name = "currency_title") override var _title: String?,
    @Json(name = "currency_title_tc") override var _titleZhHant: String?,
    @Json(name = "currency_title_sc") override var _titleZhHans: String?,
    @Json(name = "currency_title_ja") override var _titleJa: String?,
    @Json(name = "currency_title_pl") override var _titlePl: String?,
    @Json(name = "exchange_rate") var exchangeRate: BigDecimal,
    @TinyintBool var enabled: Boolean,
    @Json(name = "created_at") var createdAt: Date,
    @Json(name = "updated_at") var updatedAt: Date,
) : Icon, IntId, Parcelable, TitleNullable
