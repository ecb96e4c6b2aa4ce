/*
 * Gathers plan choice, quantity, shipping contact details and payment method into one parcelable
 * order, with Moshi mapping each property to a snake_case key.
 */
package com.jaldedex.client.retrofit.request

import android.os.Parcelable
import com.jaldedex.common.retrofit.enums.PaymentMethod
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Only shippingAddress2 and paymentMethod accept null; shippingCountryCode is written under
 * shipping_phone_country_code, apart from shippingCountry.
 */
@Parcelize
data class PostTagPlanOrder(
    @Json(name = "plan_id")
    var planId: Int,

    @Json(name = "plan_quantity")
    var planQuantity: Int,

    @Json(name = "shipping_id")
    var shippingId: Int,

    @Json(name = "shipping_name")
    var shippingName: String,

    @Json(name = "shipping_address1")
    var shippingAddress1: String,

    @Json(name = "shipping_address2")
    var shippingAddress2: String?,

    @Json(name = "shipping_postcode")
    var shippingPostcode: String,

    @Json(name = "shipping_country")
    var shippingCountry: String,

    @Json(name = "shipping_phone_country_code")
    var shippingCountryCode: String,

    @Json(name = "shipping_phone_number")
    var shippingPhoneNumber: String,

    @Json(name = "shipping_email")
    var shippingEmail: String,

    @Json(name = "payment_method")
    var paymentMethod: PaymentMethod?
) : Parcelable
