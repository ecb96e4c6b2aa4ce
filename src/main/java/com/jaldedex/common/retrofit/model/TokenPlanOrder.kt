/*
 * Carries a token plan order decoded from JSON, pairing its transaction with optional Stripe,
 * Alipay and WeChat Pay data, and passable between Android components as a Parcelable.
 */
package com.jaldedex.common.retrofit.model

import android.os.Parcelable
import com.jaldedex.common.retrofit.response.WeChatPayPayload
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Moshi's generated adapter needs a non-null transaction, while any payment field may be null or
 * missing.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class TokenPlanOrder(
    var transaction: TokenPlanTransaction,
    @Json(name = "client_secret")
    var stripeClientSecret: String?,
    @Json(name = "alipay_order")
    var alipayPayload: String?,
    @Json(name = "wxpay_order")
    var weChatPayload: WeChatPayPayload?,
) : Parcelable
