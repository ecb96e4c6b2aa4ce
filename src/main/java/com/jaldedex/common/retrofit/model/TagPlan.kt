/*
 * Holds one purchasable plan, decoded from JSON by Moshi and passed between Android components as
 * a Parcelable, with localized title, subtitle and image fields. isCreditPlan splits plans into
 * cash plans and credit plans, and most helpers check it first: the cash helpers return null for
 * credit plans, while tokenString and tokenStringTimesQty return null for cash plans. price and
 * priceCny apply an optional discount. The string helpers then format the result in a currency, or
 * show the free text when the amount is not above zero. equals and hashCode compare and mix the
 * same 32 properties.
 */
package com.jaldedex.common.retrofit.model

import android.content.res.Resources
import android.os.Parcelable

import com.github.fennoza.android.moshi.TinyintBool
import com.github.fennoza.android.stripe.enums.StripeCurrency
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.f
import com.github.fennoza.android.util.localeCompat
import com.github.fennoza.android.util.localize
import com.github.fennoza.android.util.s
import com.github.fennoza.android.util.takeIfTruthy
import com.github.fennoza.android.view.IntId
import com.jaldedex.common.R
import com.jaldedex.common.retrofit.enums.LegitTagType
import com.jaldedex.common.retrofit.enums.TokenPlanDiscountType
import com.jaldedex.common.retrofit.model.i18n.CoverImageNullable
import com.jaldedex.common.retrofit.model.i18n.Subtitle
import com.jaldedex.common.retrofit.model.i18n.Title
import com.jaldedex.common.retrofit.model.image.Logo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.math.BigDecimal
import java.util.Date

import kotlinx.parcelize.Parcelize

/**
 * Moshi maps the JSON key credit onto token and credit_compared_at onto tokenComparing. The _tc,
 * _sc, _ja and _pl variants of title, subtitle and cover image are separate nullable fields, so
 * _title is the only text that must be present.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class TagPlan(
    override var id: Int,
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
    var quantity: Int,
    var type: LegitTagType?,
    var currency: StripeCurrency?,
    @Json(name = "price_compared_at") var priceComparing: BigDecimal?,
    var price: BigDecimal?,
    @Json(name = "price_compared_at_cny") var priceCnyComparing: BigDecimal?,
    @Json(name = "price_cny") var priceCny: BigDecimal?,
    @Json(name = "credit") var token: BigDecimal?,
    @Json(name = "credit_compared_at") var tokenComparing: BigDecimal?,
    @Json(name = "logo_image_url") override var _logoImageUrl: String?,
    @Json(name = "cover_image_url") override var _coverImageUrl: String?,
    @Json(name = "cover_image_url_tc") override var _coverImageUrlZhHant: String?,
    @Json(name = "cover_image_url_sc") override var _coverImageUrlZhHans: String?,
    @Json(name = "cover_image_url_ja") override var _coverImageUrlJa: String?,
    @Json(name = "cover_image_url_pl") override var _coverImageUrlPl: String?,
    @TinyintBool
    @Json(name = "default_selected") var default: Boolean,
    @TinyintBool
    var public: Boolean,
    @TinyintBool
    var enabled: Boolean,
    @Json(name = "created_at") var createdAt: Date,
    @Json(name = "updated_at") var updatedAt: Date,
    @TinyintBool
    var business: Boolean?,
) : Parcelable, Title, Subtitle, Logo, CoverImageNullable, IntId {
    /** A non-business plan lacking a currency or a cash price is paid with credits. */
    fun isCreditPlan(): Boolean =
        business != true && (currency == null || price == null || priceCny == null)

    // Returns null for credit plans; otherwise it returns the raw price unless discount is
    // non-null and valid(). ABSOLUTE subtracts the value and floors at zero (100 minus 30 gives
    // 70, minus 150 gives 0). RELATIVE goes through Double and multiplies by one minus the value
    // (100 with 0.2 gives 80.0), so the scale comes from the Double conversion. The !! assertions
    // rely on isCreditPlan being false, so a business plan is expected to carry a price.
    fun price(discount: TokenPlanDiscount? = null) = if (isCreditPlan()) null else when (discount != null && discount.valid()) {
        true -> when (discount!!.type) {
            TokenPlanDiscountType.ABSOLUTE -> (price!! - discount.value).coerceAtLeast(BigDecimal.ZERO)
            TokenPlanDiscountType.RELATIVE -> price!!.toDouble()
                .times(1.0 - discount.value.toDouble())
                .toBigDecimal()
        }.exhaustive

        else -> price!!
    }

    // Applies the same discount rules as price, but to priceCny. Unlike price, the undiscounted
    // branch returns priceCny without an assertion, so the result type stays nullable even for
    // cash plans.
    fun priceCny(discount: TokenPlanDiscount? = null) = if (isCreditPlan()) null else when (discount != null && discount.valid()) {
        true -> when (discount!!.type) {
            TokenPlanDiscountType.ABSOLUTE -> (priceCny!! - discount.value).coerceAtLeast(BigDecimal.ZERO)
            TokenPlanDiscountType.RELATIVE -> priceCny!!.toDouble()
                .times(1.0 - discount.value.toDouble())
                .toBigDecimal()
        }.exhaustive

        else -> priceCny
    }

    // With a discount, the amount comes from price(discount), which ignores an invalid discount;
    // without one, it is the raw price. Any amount not above zero, including a discount that
    // floors at 0, shows the free string instead of a formatted currency value.
    fun priceString(
        r: Resources,
        discount: TokenPlanDiscount? = null,
    ) = if (isCreditPlan()) null else
        (discount?.let { price(it) } ?: price!!)
            .let { amount ->
                when (amount > 0.toBigDecimal()) {
                    true -> currency!!.format(r, amount)
                    else -> r.s(R.string.free)
                }
            }

    // The quantity parameter shadows the quantity property, so the caller's count is used. It
    // multiplies the undiscounted price, so 9.99 times 3 gives 29.97, and a zero count or zero
    // price shows the free string.
    fun priceStringTimesQty(
        quantity: Int,
        r: Resources
    ) = if (isCreditPlan()) null else (price!! * quantity.toBigDecimal())
        .let { amount ->
            when (amount > 0.toBigDecimal()) {
                true -> currency!!.format(r, amount)
                else -> r.s(R.string.free)
            }
        }

    // Fills price_compare_x_y with the undiscounted price string and the compared-at price
    // formatted in the plan's currency. The compared-at price is converted to Float before
    // formatting. When it is null, or takeIfTruthy yields null, the second argument becomes an
    // empty string.
    fun priceComparingString(r: Resources) = if (isCreditPlan()) null else
        r.f(
            R.string.price_compare_x_y,
            priceString(r),
            priceComparing?.toFloat()?.takeIfTruthy()?.let { currency!!.format(r, it) }.orEmpty()
        )

    // Shows the undiscounted price converted by currencyRate and wrapped as ( amount ); price 10
    // at exchangeRate 7.2 gives the rate currency's format of 72. A null rate, or one in the
    // plan's own currency, yields an empty string, and a credit plan yields null.
    fun priceExchanged(
        r: Resources,
        currencyRate: CurrencyRate?
    ) = if (isCreditPlan()) null else (

            currencyRate
                .takeIf { it?.currency != this.currency }
                ?.let {
                    "( ${it.currency.format(r, price!! * it.exchangeRate)} )"
                }
                .orEmpty()

            )

    // Mirrors priceString for the CNY price but always formats with CNY_RMB, whatever the plan's
    // currency is. When priceCny(discount) returns null, the elvis falls back to priceCny!!.
    fun priceCnyString(r: Resources, discount: TokenPlanDiscount? = null) =

        if (isCreditPlan()) null else
            (discount?.let { priceCny(it) }
                ?: priceCny!!)
                .let { amount ->
                    when (amount > 0.toBigDecimal()) {
                        true -> StripeCurrency.CNY_RMB.format(r, amount)
                        else -> r.s(R.string.free)
                    }
                }

    // Multiplies the undiscounted priceCny by the caller's count and formats it as CNY_RMB, or
    // shows the free string when the product is not above zero.
    fun priceCnyStringTimesQty(
        quantity: Int,
        r: Resources
    ) = if (isCreditPlan()) null else (priceCny!! * quantity.toBigDecimal())
        .let { amount ->
            when (amount > 0.toBigDecimal()) {
                true -> StripeCurrency.CNY_RMB.format(r, amount)
                else -> r.s(R.string.free)
            }
        }

    // Uses the same layout as priceComparingString, built from the CNY string and
    // priceCnyComparing, with both formatted as CNY_RMB.
    fun priceCnyComparingString(r: Resources) = if (isCreditPlan()) null else
        r.f(
            R.string.price_compare_x_y,
            priceCnyString(r),
            priceCnyComparing?.toFloat()?.takeIfTruthy()?.let { StripeCurrency.CNY_RMB.format(r, it) }.orEmpty()
        )

    // Only credit plans get a result, and token must then be non-null. The BigDecimal and its
    // Float value are passed to the x_legit plural resource, and every .00 in the text is removed,
    // so 5.00 reads as 5.
    fun tokenString(r: Resources) = if (isCreditPlan().not()) null else
        r.f(R.plurals.x_legit, token!!, token!!.toFloat())
            .replace(".00", "")

    // Multiplies token by the caller's quantity rather than the property, so 2.50 times 2 gives
    // 5.00, which the replace shows as 5.
    fun tokenStringTimesQty(
        quantity: Int,
        r: Resources
    ) = if (isCreditPlan().not()) null else (token!! * quantity.toBigDecimal())
        .let { amount ->
            r.f(R.plurals.x_legit, amount, amount.toFloat())
                .replace(".00", "")
        }

    // Unlike tokenString, this does not check isCreditPlan. It returns null only when
    // tokenComparing is null, and it uses the x_legit_strike plural with the same .00 stripping.
    fun tokenComparingString(r: Resources) = tokenComparing?.let { newTokenAmount ->
        r.f(
            R.plurals.x_legit_strike, newTokenAmount, newTokenAmount.toFloat()
        ).replace(".00", "")
    }

    // Picks a title through localize with the configuration's locale, using only _title,
    // _titleZhHant and _titleZhHans, then appends the count; a title Gold with 2 gives Gold × 2.
    fun titleWithQty(
        quantity: Int,
        r: Resources
    ) = r.configuration.localeCompat.localize(_title, _titleZhHant, _titleZhHans).let { t -> "$t × $quantity" }

    // The parcel holds no file descriptors or other special objects, so the returned flag mask is
    // zero.
    override fun describeContents() = 0

    // Compares all 32 constructor properties one by one. BigDecimal fields use BigDecimal.equals,
    // which is scale-sensitive, so prices of 1.0 and 1.00 make two plans unequal. Any change to
    // the property list must be made here and in hashCode together.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TagPlan) return false

        if (id != other.id) return false
        if (_title != other._title) return false
        if (_titleZhHant != other._titleZhHant) return false
        if (_titleZhHans != other._titleZhHans) return false
        if (_titleJa != other._titleJa) return false
        if (_titlePl != other._titlePl) return false
        if (_subtitle != other._subtitle) return false
        if (_subtitleZhHant != other._subtitleZhHant) return false
        if (_subtitleZhHans != other._subtitleZhHans) return false
        if (_subtitleJa != other._subtitleJa) return false
        if (_subtitlePl != other._subtitlePl) return false
        if (quantity != other.quantity) return false
        if (type != other.type) return false
        if (currency != other.currency) return false
        if (priceComparing != other.priceComparing) return false
        if (price != other.price) return false
        if (priceCnyComparing != other.priceCnyComparing) return false
        if (priceCny != other.priceCny) return false
        if (token != other.token) return false
        if (tokenComparing != other.tokenComparing) return false
        if (_logoImageUrl != other._logoImageUrl) return false
        if (_coverImageUrl != other._coverImageUrl) return false
        if (_coverImageUrlZhHant != other._coverImageUrlZhHant) return false
        if (_coverImageUrlZhHans != other._coverImageUrlZhHans) return false
        if (_coverImageUrlJa != other._coverImageUrlJa) return false
        if (_coverImageUrlPl != other._coverImageUrlPl) return false
        if (default != other.default) return false
        if (public != other.public) return false
        if (enabled != other.enabled) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (business != other.business) return false

        return true
    }

    // Mixes the same properties as equals, in the same order, with the usual 31 multiplier;
    // nullable fields contribute 0 when null and Int overflow simply wraps. It must stay in step
    // with equals for plans used as keys in hash-based collections.
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + _title.hashCode()
        result = 31 * result + (_titleZhHant?.hashCode() ?: 0)
        result = 31 * result + (_titleZhHans?.hashCode() ?: 0)
        result = 31 * result + (_titleJa?.hashCode() ?: 0)
        result = 31 * result + (_titlePl?.hashCode() ?: 0)
        result = 31 * result + (_subtitle?.hashCode() ?: 0)
        result = 31 * result + (_subtitleZhHant?.hashCode() ?: 0)
        result = 31 * result + (_subtitleZhHans?.hashCode() ?: 0)
        result = 31 * result + (_subtitleJa?.hashCode() ?: 0)
        result = 31 * result + (_subtitlePl?.hashCode() ?: 0)
        // quantity is already an Int, so it is added directly without calling hashCode.
        result = 31 * result + quantity
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (priceComparing?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (priceCnyComparing?.hashCode() ?: 0)
        result = 31 * result + (priceCny?.hashCode() ?: 0)
        result = 31 * result + (token?.hashCode() ?: 0)
        result = 31 * result + (tokenComparing?.hashCode() ?: 0)
        result = 31 * result + (_logoImageUrl?.hashCode() ?: 0)
        result = 31 * result + (_coverImageUrl?.hashCode() ?: 0)
        result = 31 * result + (_coverImageUrlZhHant?.hashCode() ?: 0)
        result = 31 * result + (_coverImageUrlZhHans?.hashCode() ?: 0)
        result = 31 * result + (_coverImageUrlJa?.hashCode() ?: 0)
        result = 31 * result + (_coverImageUrlPl?.hashCode() ?: 0)
        result = 31 * result + default.hashCode()
        result = 31 * result + public.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + updatedAt.hashCode()
        result = 31 * result + (business?.hashCode() ?: 0)
        return result
    }
}
