/*
 * Holds one purchasable token plan as read from JSON by Moshi and passed between Android
 * components as a Parcelable, and turns its prices, token count and title into display strings.
 * price and priceCny apply an optional discount, and the string methods build on them, formatting
 * through StripeCurrency and Resources. Values of zero or below are shown as the R.string.free
 * text. Two popularity flags are worked out once, from the title and price at construction.
 */
package com.jaldedex.common.retrofit.model

import android.content.res.Resources
import android.os.Parcelable

import com.github.fennoza.android.moshi.TinyintBool
import com.github.fennoza.android.stripe.enums.StripeCurrency
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.f
import com.github.fennoza.android.util.s
import com.github.fennoza.android.util.takeIfTruthy
import com.github.fennoza.android.view.IntId
import com.jaldedex.common.R
import com.jaldedex.common.retrofit.enums.TokenPlanDiscountType
import com.jaldedex.common.retrofit.model.i18n.CoverImageNullable
import com.jaldedex.common.retrofit.model.i18n.Description
import com.jaldedex.common.retrofit.model.i18n.Subtitle
import com.jaldedex.common.retrofit.model.i18n.Title
import com.jaldedex.common.retrofit.model.image.Logo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import java.math.BigDecimal
import java.util.Date

/**
 * Fields prefixed with an underscore fill the Title, Subtitle, Description, Logo and
 * CoverImageNullable interfaces, which pick the localized value. Fields marked TinyintBool are
 * read from numeric JSON flags.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class TokenPlan(

    override var id: Int,

    var index: Int,

    var featured: Int,

    @Json(name = "title")
    override var _title: String,

    @Json(name = "title_tc")
    override var _titleZhHant: String?,

    @Json(name = "title_sc")
    override var _titleZhHans: String?,

    @Json(name = "title_ja")
    override var _titleJa: String?,

    @Json(name = "title_pl")
    override var _titlePl: String?,

    @Json(name = "subtitle")
    override var _subtitle: String?,

    @Json(name = "subtitle_tc")
    override var _subtitleZhHant: String?,

    @Json(name = "subtitle_sc")
    override var _subtitleZhHans: String?,

    @Json(name = "subtitle_ja")
    override var _subtitleJa: String?,

    @Json(name = "subtitle_pl")
    override var _subtitlePl: String?,

    @Json(name = "description")
    override var _description: String?,

    @Json(name = "description_tc")
    override var _descriptionZhHant: String?,

    @Json(name = "description_sc")
    override var _descriptionZhHans: String?,

    @Json(name = "description_ja")
    override var _descriptionJa: String?,

    @Json(name = "description_pl")
    override var _descriptionPl: String?,

    var tag: String?,

    var currency: StripeCurrency,

    @Json(name = "price_compared_at")
    var priceComparing: BigDecimal?,

    var price: BigDecimal,

    @Json(name = "price_compared_at_cny")
    var priceCnyComparing: BigDecimal?,

    @Json(name = "price_cny")
    var priceCny: BigDecimal?,

    @Json(name = "credit")
    var token: BigDecimal,

    @Json(name = "logo_image_url")
    override var _logoImageUrl: String?,

    @Json(name = "cover_image_url")
    override var _coverImageUrl: String?,

    @Json(name = "cover_image_url_tc")
    override var _coverImageUrlZhHant: String?,

    @Json(name = "cover_image_url_sc")
    override var _coverImageUrlZhHans: String?,

    @Json(name = "cover_image_url_ja")
    override var _coverImageUrlJa: String?,

    @Json(name = "cover_image_url_pl")
    override var _coverImageUrlPl: String?,

    @TinyintBool
    var business: Boolean?,

    @TinyintBool
    @Json(name = "in_sale")
    var inSale: Boolean,

    @TinyintBool
    var public: Boolean,

    @TinyintBool
    var enabled: Boolean,

    @Json(name = "created_at")
    var createdAt: Date,

    @Json(name = "updated_at")
    var updatedAt: Date

) : IntId,
    Title,
    Subtitle,
    Description,
    Logo,
    CoverImageNullable,
    Parcelable {

    // Set once in the initializer, so later writes to _title or price do not update it. Because it
    // is @IgnoredOnParcel, unparcelling runs the constructor and computes it again. Comparing as a
    // double matches 5, 5.0 and 5.00 alike, where BigDecimal.equals would also compare scale.
    @IgnoredOnParcel
    val isSneakerPopular: Boolean =
        _title.contains("sneaker", true) && price.toDouble() == 5.0

    @IgnoredOnParcel
    val isLuxuryPopular: Boolean =
        _title.contains("luxur", true) && price.toDouble() == 10.0

    // An invalid discount is treated the same as no discount.
    fun price(discount: TokenPlanDiscount? = null): BigDecimal = if (discount != null && discount.valid()) {
        when (discount.type) {
            // The result never goes below zero: price 5 with value 7 gives -2, which becomes 0.
            TokenPlanDiscountType.ABSOLUTE ->
                price.subtract(discount.value).coerceAtLeast(BigDecimal.ZERO)

            // value is a fraction taken off: 0.2 on price 10 gives (1 - 0.2) * 10 = 8.0. The
            // double arithmetic can add rounding noise and changes the scale.
            TokenPlanDiscountType.RELATIVE ->
                BigDecimal.valueOf((1 - discount.value.toDouble()) * price.toDouble())
        }.exhaustive
    } else {
        price
    }

    // Returns null only when no valid discount applies and priceCny is null.
    fun priceCny(discount: TokenPlanDiscount? = null): BigDecimal? =
        if (discount != null && discount.valid()) {
            when (discount.type) {
                // A missing CNY price gives ZERO here, not null.
                TokenPlanDiscountType.ABSOLUTE ->
                    priceCny?.subtract(discount.value)?.coerceAtLeast(BigDecimal.ZERO)
                        ?: BigDecimal.ZERO

                // A missing CNY price counts as 0.0, so the result is 0.
                TokenPlanDiscountType.RELATIVE ->
                    BigDecimal.valueOf(
                        (1 - discount.value.toDouble()) * (
                            priceCny?.toDouble()
                                ?: 0.0
                            )
                    )
            }.exhaustive
        } else {
            priceCny
        }

    fun priceString(r: Resources, discount: TokenPlanDiscount? = null): String {
        // price(discount) never returns null, so the elvis only runs when discount is null.
        val price = discount?.let { price(discount) } ?: price

        return if (price <= BigDecimal.ZERO) {
            r.s(R.string.free)
        } else {
            currency.format(r, price)
        }
    }

    fun priceCnyString(r: Resources, discount: TokenPlanDiscount? = null): String {
        // A discount on a plan with no CNY price gives 0, which shows as R.string.free below.
        val price = discount?.let { priceCny(it) } ?: priceCny

        return if (((price ?: BigDecimal.ZERO) <= BigDecimal.ZERO)) {
            r.s(R.string.free)
        } else {
            // price cannot be null here, because the check above treats null as zero.
            StripeCurrency.CNY_RMB.format(r, price!!)
        }
    }

    fun priceExchanged(r: Resources, currencyRate: CurrencyRate?): String {
        return if (currencyRate != null && currencyRate.currency != currency) {
            // Converts the undiscounted price. It returns "" when there is no rate or the rate is
            // already in the plan's currency.
            val priceExchanged = price * currencyRate.exchangeRate
            currencyRate.currency.format(r, priceExchanged)
        } else {
            ""
        }
    }

    fun priceComparingString(r: Resources): String {
        // Uses the undiscounted price string. The compared price is given as a Float, and becomes
        // "" when it is null or when takeIfTruthy returns null.
        return r.f(
            R.string.price_compare_x_y,
            priceString(r),
            priceComparing?.toFloat()?.takeIfTruthy()?.let {
                currency.format(r, it)
            }.orEmpty()
        )
    }

    fun priceCnyComparingString(r: Resources): String {
        // Same as priceComparingString, but for the CNY prices, always formatted as CNY_RMB.
        return r.f(
            R.string.price_compare_x_y,
            priceCnyString(r),
            priceCnyComparing?.toFloat()?.takeIfTruthy()?.let {
                StripeCurrency.CNY_RMB.format(r, it)
            }.orEmpty()
        )
    }

    // The replace runs on the whole formatted text, so "100.00" becomes "100", while "2.50" is
    // left unchanged.
    fun tokenString(r: Resources): String = r.f(
        R.plurals.x_legit_tokens, token, token.toFloat()
    )
        .replace(".00", "")

    // Drops any " - ..." suffix from the localized title
    override fun title(r: Resources): String =
        super.title(r)
            .replace(Regex("\\s-\\s.+"), "")
            .trim()

}
