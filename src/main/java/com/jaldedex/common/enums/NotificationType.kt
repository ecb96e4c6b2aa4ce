/*
 * Lists the notification kinds the push payload's type field can carry; each @Json name is the
 * wire value Moshi maps to the constant.
 */
package com.jaldedex.common.enums

import com.squareup.moshi.Json

enum class NotificationType {

    @Json(name = "buyer_make_offer")
    BUYER_MAKE_OFFER,

    @Json(name = "buyer_cancel_offer")
    BUYER_CANCEL_OFFER,

    @Json(name = "seller_accept_offer")
    SELLER_ACCEPT_OFFER,

    @Json(name = "seller_decline_offer")
    SELLER_DECLINE_OFFER,

    /**
     * The wire name and the constant name differ here.
     */
    @Json(name = "user_chatroom_message")
    USER_CHAT_MESSAGE,

    @Json(name = "user_refer_success")
    USER_REFER_SUCCESS,
}
