/*
 * Holds a token plan discount code read from snake_case JSON through a generated Moshi adapter,
 * passed between Android components as a Parcelable, with localized titles exposed through
 * TitleNullable; deduction prices it against a plan and valid checks whether it currently applies.
 */
package com.jaldedex.common.retrofit.model

import android.os.Parcelable
import com.github.fennoza.android.moshi.TinyintBool
import com.github.fennoza.android.stripe.enums.StripeCurrency
import com.jaldedex.common.retrofit.enums.TokenPlanDiscountTarget
import com.jaldedex.common.retrofit.enums.TokenPlanDiscountType
import com.jaldedex.common.retrofit.model.i18n.TitleNullable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TokenPlanDiscount(

    var id: Int,

    var index: Int,

    var featured: Int,

    @Json(name = "title")
    override var _title: String?,
    @Json(name = "title_tc")
    override var _titleZhHant: String?,
    @Json(name = "title_sc")
    override var _titleZhHans: String?,
    @Json(name = "title_ja")
    override var _titleJa: String?,
    @Json(name = "title_pl")
    override var _titlePl: String?,

    var code: String,

    var type: TokenPlanDiscountType,

    var target: TokenPlanDiscountTarget,

    var currency: StripeCurrency?,

    @Json(name = "discount_value")
    var value: BigDecimal,

    @Json(name = "redeem_remaining")
    var redeemRemaining: Int?,

    @TinyintBool
    var enabled: Boolean,

    @Json(name = "valid_from")
    var validFrom: Date,

    @Json(name = "expired_at")
    var expiredAt: Date,

    @Json(name = "created_at")
    var createdAt: Date,

    @Json(name = "updated_at")
    var updatedAt: Date

) : Parcelable, TitleNullable {

    /** Returns the amount of deduction for a [plan]. */
    fun deduction(plan: TokenPlan): BigDecimal = when (type) {
        // An absolute discount returns the stored value unchanged, whatever the plan costs.
        TokenPlanDiscountType.ABSOLUTE -> value
        // A relative discount is the gap between the plan's price and what plan.price returns when
        // given this discount.
        TokenPlanDiscountType.RELATIVE -> plan.price - plan.price(this)
    }

    /**
     * A null redeemRemaining counts as 1 and passes, while zero or less fails; both time bounds
     * are strict, so a discount whose validFrom is exactly now is not yet valid.
     */
    fun valid(): Boolean = enabled && (redeemRemaining ?: 1) > 0 &&
            validFrom.time < Date().time && expiredAt.time > Date().time

    // Path parameter names of the host-root endpoints
    object URLParam {
        const val CODE = "code"
    }
}
