package com.jaldedex.client.retrofit.request

import com.jaldedex.common.retrofit.enums.PaymentMethod
import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import com.squareup.moshi.Json as o_2

/**
 * Only planId is required; the discount code and payment method may be null.
 */
@Parcelize
data class PostTokenPlanOrder(
    @o_2(name = "credit_plan_id")
    var planId: Int,

    @o_2(name = "credit_plan_discount_code")
    var discountCode: String?,

    @o_2(name = "payment_method")
    var paymentMethod: PaymentMethod?,
) : Parcelable
