/*
 * Holds the fields of a payment request, read from JSON by Moshi (three snake_case keys are mapped
 * with @Json) and handed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order and with the same types,
 * because a Parcel is read back sequentially.
 */
package com.github.fennoza.android.wxapi

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class WeChatPayPayload(
    val outTradeId: String,
    private val appId: String,
    private val partnerId: String,
    private val prepayId: String,
    @Json(name = "nonce_str") private val nonceStr: String,
    @Json(name = "time_stamp") private val timeStamp: Int,
    @Json(name = "package_value") private val packageValue: String,
    private val sign: String,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(outTradeId)
        out.writeString(appId)
        out.writeString(partnerId)
        out.writeString(prepayId)
        out.writeString(nonceStr)
        // timeStamp is written as an Int here, so createFromParcel must call readInt at this same
        // position.
        out.writeInt(timeStamp)
        out.writeString(packageValue)
        out.writeString(sign)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<WeChatPayPayload> {
            override fun newArray(size: Int) = arrayOfNulls<WeChatPayPayload>(size)
            // Reads the fields in exactly the order writeToParcel wrote them; each !! throws
            // NullPointerException if a string slot holds null.
            override fun createFromParcel(parcel: Parcel) = WeChatPayPayload(
                outTradeId = parcel.readString()!!,
                appId = parcel.readString()!!,
                partnerId = parcel.readString()!!,
                prepayId = parcel.readString()!!,
                nonceStr = parcel.readString()!!,
                timeStamp = parcel.readInt(),
                packageValue = parcel.readString()!!,
                sign = parcel.readString()!!
            )
        }
    }
}
