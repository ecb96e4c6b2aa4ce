/*
 * Request body for ordering a credit plan. Moshi reads and writes its fields under snake_case
 * keys, and both the discount code and the payment method may be null.
 */
package com.jaldedex.client.retrofit.request

import com.jaldedex.common.retrofit.enums.PaymentMethod
import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import com.squareup.moshi.Json

@Parcelize
data class PostTokenPlanOrder(
    @Json(name = "credit_plan_id")
    var planId: Int,

    @Json(name = "credit_plan_discount_code")
    var discountCode: String?,

    @Json(name = "payment_method")
    var paymentMethod: PaymentMethod?,
) : Parcelable
