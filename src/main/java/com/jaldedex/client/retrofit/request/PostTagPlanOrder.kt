package com.jaldedex.client.retrofit.request

import android.os.Parcelable
import com.jaldedex.common.retrofit.enums.PaymentMethod
import com.squareup.moshi.Json as JsonName
import kotlinx.parcelize.Parcelize

/**
 * Order body for a tag plan purchase with shipping details. Only shippingAddress2 and
 * paymentMethod may be null. shippingCountryCode goes out as shipping_phone_country_code, so it
 * belongs to the phone number, not shippingCountry.
 */
@Parcelize
data class PostTagPlanOrder(
    @JsonName(name = "plan_id")
    var planId: Int,

    @JsonName(name = "plan_quantity")
    var planQuantity: Int,

    @JsonName(name = "shipping_id")
    var shippingId: Int,

    @JsonName(name = "shipping_name")
    var shippingName: String,

    @JsonName(name = "shipping_address1")
    var shippingAddress1: String,

    @JsonName(name = "shipping_address2")
    var shippingAddress2: String?,

    @JsonName(name = "shipping_postcode")
    var shippingPostcode: String,

    @JsonName(name = "shipping_country")
    var shippingCountry: String,

    @JsonName(name = "shipping_phone_country_code")
    var shippingCountryCode: String,

    @JsonName(name = "shipping_phone_number")
    var shippingPhoneNumber: String,

    @JsonName(name = "shipping_email")
    var shippingEmail: String,

    @JsonName(name = "payment_method")
    var paymentMethod: PaymentMethod?
) : Parcelable
