/*
 * Computes a token amount from a base value, an optional promotion and lists of added and
 * subtracted tokens, then turns it into display text. Each shorter text overload passes nulls to
 * its full form. The full form calls token() and falls back to fixed text when the amount is zero
 * or negative.
 */
package com.jaldedex.common.retrofit.model.i18n

import android.content.res.Resources
import com.github.fennoza.android.util.f
import com.github.fennoza.android.util.s
import com.jaldedex.common.R as AppResourceIds
import com.jaldedex.common.retrofit.model.RequestPromotion
import java.math.BigDecimal

interface Token {
    var token: BigDecimal

    fun legitString(r: Resources): String =
        legitString(r, null, null)

    fun legitString(r: Resources, promotion: RequestPromotion? = null): String =
        legitString(r, promotion, null)

    /**
     * Ignores minuses, unlike tokenString. A positive amount goes to the x_legit plural with its
     * float value, and ".00" is stripped, so "5.00" reads "5". Zero or below gives the free
     * string.
     */
    fun legitString(r: Resources, promotion: RequestPromotion? = null, adds: List<Token>? = null): String =
        token(promotion, adds).takeIf { it > BigDecimal.ZERO }
            ?.let {
                r.f(
                    AppResourceIds.plurals.x_legit,
                    it,
                    it.toFloat(),
                ).replace(".00", "")
            }
            ?: r.s(AppResourceIds.string.free)

    fun tokenString(r: Resources): String =
        tokenString(r, null, null, null)

    fun tokenString(r: Resources, promotion: RequestPromotion? = null): String =
        tokenString(r, promotion, null, null)

    /**
     * Same flow with minuses and the x_legit_tokens plural. For base 10 with minuses [12] the
     * amount is -2, so the free string is returned.
     */
    fun tokenString(r: Resources, promotion: RequestPromotion? = null, adds: List<Token>? = null, minuses: List<Token>? = null): String =
        token(promotion, adds, minuses).takeIf { it > BigDecimal.ZERO }
            ?.let {
                r.f(
                    AppResourceIds.plurals.x_legit_tokens,
                    it,
                    it.toFloat(),
                ).replace(".00", "")
            }
            ?: r.s(AppResourceIds.string.free)

    fun tokenStringNegate(r: Resources): String =
        tokenStringNegate(r, null, null, null)

    fun tokenStringNegate(r: Resources, promotion: RequestPromotion? = null): String =
        tokenStringNegate(r, promotion, null, null)

    /**
     * Returns "--" instead of the free string when the amount is not positive.
     */
    fun tokenStringNegate(r: Resources, promotion: RequestPromotion? = null, adds: List<Token>? = null, minuses: List<Token>? = null): String =
        token(promotion, adds, minuses).takeIf { it > BigDecimal.ZERO }
            ?.let {
                r.f(
                    AppResourceIds.plurals.x_legit_tokens_negate,
                    it,
                    it.toFloat(),
                ).replace(".00", "")
            }
            ?: "--"

    // A valid promotion is only deducted while the result stays positive.
    fun token(promotion: RequestPromotion? = null, adds: List<Token>? = null, minuses: List<Token>? = null): BigDecimal =
        token
            .let {
                // Example: base 10 with promotion 3 gives 7, while promotion 10 would leave 0, so
                // 10 is kept.
                if (promotion?.valid() == true && it.subtract(promotion.token) > BigDecimal.ZERO)
                    it.subtract(promotion.token)
                else
                    it
            }
            .let {
                if (!adds.isNullOrEmpty())
                    // Adds are summed from zero, then added once; base 7 with adds [2, 3] gives
                    // 12.
                    it.add(adds.fold(BigDecimal.valueOf(0)) { a, b -> a.add(b.token) })
                else
                    it
            }
            .let {
                if (!minuses.isNullOrEmpty())
                    // No floor is applied, so the result may drop to zero or below.
                    it.subtract(minuses.fold(BigDecimal.valueOf(0)) { a, b -> a.add(b.token) })
                else
                    it
            }
}
