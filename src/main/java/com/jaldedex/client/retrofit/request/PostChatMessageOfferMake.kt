/*
 * Request body for making a price offer in a chatroom, with the price sent as a Double.
 */
package com.jaldedex.client.retrofit.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import java.math.BigDecimal
import java.math.BigInteger

@Parcelize
data class PostChatMessageOfferMake(
    @Json(name = "user_chatroom_id")
    var chatId: Int,

    var price: Double,
) : Parcelable {
    /**
     * Any zero becomes a plain 0, and other values lose trailing zeros before conversion: 12.50
     * becomes 12.5.
     */
    constructor(chatId: Int, price: BigDecimal) : this(chatId, (if(price.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else price.stripTrailingZeros()).toDouble())
}
