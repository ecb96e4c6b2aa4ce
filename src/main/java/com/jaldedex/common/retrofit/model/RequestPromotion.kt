/*
 * Holds a promotion code record read from JSON by Moshi that can also be passed as a Parcelable or
 * Serializable and supplies localized titles through TitleNullable. valid() decides whether the
 * code may be used now, deduction() measures how many tokens it saves on a ServiceLevel, and
 * deductionString() turns that saving into negative display text.
 */
package com.jaldedex.common.retrofit.model

import android.content.res.Resources
import android.os.Parcelable
import com.github.fennoza.android.moshi.TinyintBool
import com.github.fennoza.android.stripe.enums.StripeCurrency
import com.github.fennoza.android.util.f
import com.jaldedex.common.R
import com.jaldedex.common.retrofit.enums.RequestPromotionTarget
import com.jaldedex.common.retrofit.model.i18n.TitleNullable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

/**
 * JSON keys differ from property names for the titles, dates and the credit amount, which is held
 * as token.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class RequestPromotion(
    var id: Int,
    var index: Int,
    var featured: Int,
    @Json(name = "title") override var _title: String?,
    @Json(name = "title_tc") override var _titleZhHant: String?,
    @Json(name = "title_sc") override var _titleZhHans: String?,
    @Json(name = "title_ja") override var _titleJa: String?,
    @Json(name = "title_pl") override var _titlePl: String?,
    var code: String,
    var target: RequestPromotionTarget,
    @Json(name = "credit") var token: BigDecimal,
    var currency: StripeCurrency?,
    @Json(name = "redeem_remaining") var redeemRemaining: Int?,
    @TinyintBool var enabled: Boolean,
    @Json(name = "valid_from") var validFrom: Date,
    @Json(name = "expired_at") var expiredAt: Date,
    @Json(name = "created_at") var createdAt: Date,
    @Json(name = "updated_at") var updatedAt: Date
) : Parcelable, TitleNullable, Serializable {

    // A missing redeem count means the promotion is not limited
    fun valid(): Boolean = enabled
            && target == RequestPromotionTarget.GENERAL
            && (redeemRemaining ?: 1) > 0
            && validFrom.time < Date().time
            && expiredAt.time > Date().time

    /**
     * The saving is the service's base token price minus the amount service.token(this) returns;
     * for example, 10 minus 7 gives 3.
     */
    fun deduction(service: ServiceLevel): BigDecimal = service.token - service.token(this)

    /**
     * Every ".00" in the formatted text is removed, so a whole saving of 3.00 can appear without
     * decimals after the leading minus sign.
     */
    fun deductionString(r: Resources, service: ServiceLevel): String = "-" +
        deduction(service).let {
            r.f(R.plurals.x_legit_tokens, it, it.toFloat())
        }.replace(".00", "")

    // Path parameter names of the host-root endpoints
    object URLParam {
        const val CODE = "code"
    }
}
