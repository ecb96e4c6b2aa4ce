/*
 * Models one message in a marketplace chat, read by Moshi from JSON whose snake_case keys are
 * mapped by @Json and whose tinyint flags are marked @TinyintBool. Shared message fields go to the
 * Message base constructor, while chat id, type, offer fields, deleted flag, per-user enabled
 * flags and listing stay here. formattedContent chooses the display text from the message type and
 * offer fields.
 */
package com.jaldedex.common.retrofit.model

import android.content.res.Resources

import com.github.fennoza.android.moshi.TinyintBool
import com.github.fennoza.android.retrofit.adapter.TryOrNull
import com.github.fennoza.android.retrofit.enums.MimeType
import com.github.fennoza.android.stripe.enums.StripeCurrency
import com.jaldedex.common.retrofit.enums.MarketplaceMessageType
import com.squareup.moshi.Json

import java.math.BigDecimal
import java.math.BigInteger
import java.util.Date

import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketplaceMessage(
    override var id: Int,

    @Json(name = "user_chatroom_id")
    var chatId: Int,

    @Json(name = "user_id")
    override var userId: Int?,

    var type: MarketplaceMessageType,
    override var content: String?,

    @Json(name = "offer_currency")
    var offerCurrency: StripeCurrency?,

    @Json(name = "offer_price")
    var offerPrice: BigDecimal?,

    @Json(name = "image_url")
    override var _imageUrl: String?,

    @TryOrNull override var format: MimeType.Image?,
    override var height: Int?,
    override var width: Int?,

    @TinyintBool override var read: Boolean?,

    @Json(name = "read_time")
    override var readTime: Date?,

    @TinyintBool
    var deleted: Boolean?,

    @TinyintBool
    override var editable: Boolean?,

    @TinyintBool
    @Json(name = "user_1_enabled")
    var _user1Enabled: Boolean?,

    @TinyintBool
    @Json(name = "user_2_enabled")
    var _user2Enabled: Boolean?,

    @TinyintBool
    override var enabled: Boolean?,

    @Json(name = "created_at")
    override var createdAt: Date,

    @Json(name = "updated_at")
    override var updatedAt: Date,

    @Json(name = "marketplace_ad")
    var listing: MarketplaceListingChatSnippet?,
): Message(
    id, userId, content, _imageUrl, format, height, width, read, readTime, editable, enabled,
    createdAt, updatedAt
) {
    // Offer messages show the price in the offer currency; other messages show their content
    fun formattedContent(r: Resources): String? = when (type) {
        // Text and image messages return content unchanged, even if offer fields happen to be set.
        MarketplaceMessageType.TEXT, MarketplaceMessageType.IMAGE -> content

        else -> when {
            // Any other type that lacks a currency or a price falls back to content. The !! below
            // is needed because var properties cannot be smart-cast after this check.
            offerCurrency == null || offerPrice == null -> content

            else -> offerCurrency!!.format(
                r,
                when {
                    // A zero of any scale, such as 0.00, becomes a scale-0 zero. Other prices lose
                    // trailing zeros, so 12.50 is passed as 12.5.
                    offerPrice!!.signum() == 0 -> BigDecimal(BigInteger.ZERO, 0)
                    else -> offerPrice!!.stripTrailingZeros()
                }
            )
        }
    }

    // Path parameter names of the host-root endpoints
    object URLParam {
        /**
         * Being a const val, this string can be used inside annotation arguments.
         */
        const val ID = "id"
    }
}
