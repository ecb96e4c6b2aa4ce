/*
 * Holds the parameters of a WeChat Pay order and turns them into the open SDK's PayReq. Being
 * Parcelable lets the payload travel between Android components in intents or bundles. The payReq
 * getter builds a new PayReq on every read and copies every field except outTradeId.
 */
package com.jaldedex.common.retrofit.response

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import com.squareup.moshi.Json
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class WeChatPayPayload(
    var outTradeId: String,
    var appId: String,
    var partnerId: String,
    var prepayId: String,
    @Json(name = "nonce_str")
    var nonceStr: String,
    @Json(name = "time_stamp")
    var timeStamp: Int,
    @Json(name = "package_value")
    var packageValue: String,
    var sign: String
) : Parcelable {
    /**
     * Computed on demand, so only the constructor properties go into the parcel.
     */
    @IgnoredOnParcel
    val payReq: PayReq
        get() = PayReq().apply {
            this.appId = this@WeChatPayPayload.appId
            this.partnerId = this@WeChatPayPayload.partnerId
            this.prepayId = this@WeChatPayPayload.prepayId
            this.nonceStr = this@WeChatPayPayload.nonceStr
            // PayReq takes the timestamp as text, so 1234 becomes "1234".
            this.timeStamp = this@WeChatPayPayload.timeStamp.toString()
            this.packageValue = this@WeChatPayPayload.packageValue
            this.sign = this@WeChatPayPayload.sign
            // This Bundle exists only for the warning log below; the request itself is returned
            // unchanged.
            val bundle = Bundle()
            toBundle(bundle)
            Log.w("MicroMsg.payReq", "payReq: $bundle")
        }
}
