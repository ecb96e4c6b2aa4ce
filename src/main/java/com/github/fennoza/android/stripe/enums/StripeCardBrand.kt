/*
 * Card brands, each with a drawable icon, a lowercase code and a display title, plus lookup by
 * code. get lowercases its input with Locale.ROOT and searches a map built once from all values,
 * so "VISA" and "visa" both give VISA. An unknown code returns null rather than UNKNOWN, which
 * matches only the literal "unknown".
 */
package com.github.fennoza.android.stripe.enums

import androidx.annotation.DrawableRes
import com.github.fennoza.android.R
import java.util.Locale

enum class StripeCardBrand(@DrawableRes val icon: Int, val code: String, val title: String) {
    AMERICAN_EXPRESS(
        icon = R.drawable.stripe_card_amex,
        code = "amex",
        title = "American Express"
    ),
    DINERS_CLUB(
        icon = R.drawable.stripe_card_diners,
        code = "diners",
        title = "Diners Club"
    ),
    DISCOVER(
        icon = R.drawable.stripe_card_discover,
        code = "discover",
        title = "Discover"
    ),
    JCB(
        icon = R.drawable.stripe_card_jcb,
        code = "jcb",
        title = "JCB"
    ),
    MASTERCARD(
        icon = R.drawable.stripe_card_mastercard,
        code = "mastercard",
        title = "MasterCard"
    ),
    UNIONPAY(
        icon = R.drawable.stripe_card_unionpay_en,
        code = "unionpay",
        title = "UnionPay"
    ),
    UNKNOWN(
        icon = R.drawable.stripe_card_unknown,
        code = "unknown",
        title = "Unknown"
    ),
    VISA(
        icon = R.drawable.stripe_card_visa,
        code = "visa",
        title = "Visa"
    );

    companion object {
        /**
         * associateBy keeps the last entry when codes repeat; every code here is distinct.
         */
        private val map = values().associateBy { it.code }

        operator fun get(code: String): StripeCardBrand?
            = map[code.lowercase(Locale.ROOT)]

    }
}
