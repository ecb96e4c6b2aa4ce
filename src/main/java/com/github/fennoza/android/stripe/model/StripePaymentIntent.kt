/*
 * Holds a payment intent's client secret plus an untyped transaction value read from JSON.
 */
package com.github.fennoza.android.stripe.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StripePaymentIntent(
    @Json(name = "client_secret") var clientSecret: String,
    var transaction: Any
)
