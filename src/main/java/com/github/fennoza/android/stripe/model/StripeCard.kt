/*
 * Pairs a Stripe payment-method card with its brand enum, which the secondary constructor derives
 * from the card's brand code; StripeCardJsonAdapter reads and writes both fields.
 */
package com.github.fennoza.android.stripe.model

import com.github.fennoza.android.stripe.enums.StripeCardBrand
import com.squareup.moshi.JsonClass
import com.stripe.android.model.PaymentMethod

@JsonClass(generateAdapter = true)
data class StripeCard(

    var brand: StripeCardBrand,

    var card: PaymentMethod.Card

) {

    // Unrecognised brand codes fall back to UNKNOWN
    constructor(card: PaymentMethod.Card): this(
        StripeCardBrand.get(card.brand.code) ?: StripeCardBrand.UNKNOWN,
        card
    )

}
