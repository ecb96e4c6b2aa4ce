/*
 * Holds one marketplace chatroom between two users as decoded from the server's JSON, carrying
 * listing, seller and buyer ids, unread counts and a flattened summary of the latest message and
 * offer. The flat last-message fields are put back together into a MarketplaceMessage only when
 * lastMessage is read. A title-only constructor builds a chat with every other value empty or
 * zeroed.
 */
package com.jaldedex.common.retrofit.model

import android.os.Parcelable

import com.github.fennoza.android.moshi.TinyintBool
import com.github.fennoza.android.retrofit.adapter.TryOrNull
import com.github.fennoza.android.stripe.enums.StripeCurrency
import com.github.fennoza.android.view.IntId
import com.jaldedex.common.retrofit.enums.MarketplaceMessageType
import com.jaldedex.common.retrofit.enums.MarketplaceOfferStatus
import com.jaldedex.common.retrofit.enums.MarketplaceReviewButtonType

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

import java.math.BigDecimal
import java.util.Date

/**
 * Moshi's generated adapter maps each snake_case key named in a Json annotation onto its property,
 * and Parcelize lets the object be passed between Android components.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Chat(
    override var id: Int,

    @Json(name = "new_chatroom")
    var new: Boolean?,

    @Json(name = "chatroom_title")
    var title: String?,
    @Json(name = "chatroom_cover_image_url")
    var _coverImageUrl: String?,
    @Json(name = "user_1")
    var user1Id: Int,
    @Json(name = "user_2")
    var user2Id: Int,

    @Json(name = "marketplace_ad_id")
    var listingId: Int?,
    @Json(name = "seller_id")
    var sellerId: Int?,
    @Json(name = "buyer_id")
    var buyerId: Int?,

    @Json(name = "last_message_user_id")
    var _lastMessageUserId: Int?,
    @TryOrNull
    @Json(name = "last_message_type")
    var _lastMessageType: MarketplaceMessageType?,
    @Json(name = "last_message_content")
    var _lastMessageContent: String?,
    @Json(name = "last_offer_currency")
    var offerCurrency: StripeCurrency?,
    @Json(name = "last_offer_price")
    var offerPrice: BigDecimal?,
    @TryOrNull
    @Json(name = "last_offer_status")
    var offerStatus: MarketplaceOfferStatus?,
    @Json(name = "message_count")
    var messageCount: Int,
    @TinyintBool
    @Json(name = "last_message_deleted")
    var _lastMessageDeleted: Boolean,
    @Json(name = "last_message_created_at")
    var _lastMessageCreatedAt: Date?,

    @Json(name = "created_at")
    var createdAt: Date,
    @Json(name = "updated_at")
    var updatedAt: Date,

    @Json(name = "unread_message_count")
    var unreadMessageCount: Int?,

    @TinyintBool
    var archived: Boolean?,
    @TinyintBool
    var deleted: Boolean?,
    @Json(name = "chat_user")
    var user: IdentifiableProfile?,

    @Json(name = "marketplace_ad")
    var marketplaceListing: MarketplaceListingChatSnippet?,
    @TryOrNull
    @Json(name = "marketplace_review_button_type")
    var marketplaceReviewButton: MarketplaceReviewButtonType?,
    @Json(name = "marketplace_review")
    var marketplaceReview: MarketplaceReview?
) : IntId, Parcelable {
    // Sets every non-null field to zero, false or the current time and every nullable field to
    // null. For example, Chat("Help") has id 0, user1Id and user2Id 0, messageCount 0, and
    // createdAt and updatedAt both set to now.
    constructor(title: String) : this(
        0,

        null,

        title,
        null,
        0,
        0,

        null,
        null,
        null,

        null,
        null,
        null,
        null,
        null,
        null,
        0,
        false,
        null,

        Date(),
        Date(),

        null,

        null,
        null,
        null,

        null,
        null,
        null
    )

    // Is null whenever _lastMessageType is null, even if content or an offer price is present.
    // Each read builds a new instance, so changing the returned message does not update this
    // chat's fields.
    val lastMessage: MarketplaceMessage?
        get() = _lastMessageType?.let {
            // The summary has no message id, so id is 0, and the image comes from the chatroom
            // cover. If last_message_created_at is missing, both timestamps fall back to the
            // chat's own createdAt.
            MarketplaceMessage(
                id = 0,
                chatId = id,
                userId = _lastMessageUserId,
                type = it,
                content = _lastMessageContent,
                offerCurrency = offerCurrency,
                offerPrice = offerPrice,
                format = null,
                _imageUrl = _coverImageUrl,
                read = null,
                readTime = null,
                editable = null,
                _user1Enabled = null,
                width = null,
                height = null,
                deleted = _lastMessageDeleted,
                _user2Enabled = null,
                enabled = null,
                createdAt = _lastMessageCreatedAt ?: createdAt,
                updatedAt = _lastMessageCreatedAt ?: createdAt,
                listing = marketplaceListing
            )
        }

    // Path parameter names of the host-root endpoints
    object URLParam {
        /**
         * Route templates must spell the placeholder exactly as this value, id.
         */
        const val ID = "id"
    }
}
