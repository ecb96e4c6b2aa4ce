/*
 * Payment provider choice, serialized as alipay, stripe or wxpay.
 */
package com.jaldedex.common.retrofit.enums

import com.squareup.moshi.Json

enum class PaymentMethod {
    @Json(name = "alipay")
    ALIPAY,
    @Json(name = "stripe")
    STRIPE,
    @Json(name = "wxpay")
    WXPAY
}
