/*
 * Pairs a tag plan order with an optional token plan transaction and nullable payment data for
 * each provider: a Stripe client secret, an Alipay order string and a WeChat Pay payload.
 */
package com.jaldedex.common.retrofit.model

import android.os.Parcelable
import com.jaldedex.common.retrofit.response.WeChatPayPayload
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class TagPlanOrder(
  var order: TagPlanTransaction,
  var transaction: TokenPlanTransaction?,
  @Json(name = "client_secret") var stripeClientSecret: String?,
  @Json(name = "alipay_order") var alipayPayload: String?,
  @Json(name = "wxpay_order") var weChatPayload: WeChatPayPayload?
) : Parcelable
