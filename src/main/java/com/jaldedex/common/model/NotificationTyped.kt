/*
 * Turns a generic push Notification into a typed variant by reading its JSON into NotificationJson
 * with the shared Moshi instance and choosing a subclass by type. Each subclass keeps the original
 * notification and copies the fields its type needs, using !! so a missing one throws during
 * construction. create catches that throw and returns null.
 */
package com.jaldedex.common.model

import com.github.fennoza.android.push.Notification
import com.github.fennoza.android.util.tryOrNull
import com.jaldedex.common.enums.NotificationType
import com.jaldedex.common.retrofit.CommonRetrofitService

sealed class NotificationTyped private constructor() {

    companion object {

        fun create(notification: Notification): NotificationTyped? {

            val moshi = CommonRetrofitService.moshi
            val adapter = moshi.adapter(NotificationJson::class.java)

            // Parsing and building both run guarded, so a missing required field yields null
            return tryOrNull {
                // A null JSON result or a null type also gives null, so callers must handle null
                // for payloads that are unparseable, untyped or incomplete.
                adapter.fromJson(notification.json.toString())?.let { json ->

                    when (json.type) {

                        // The four offer types share UserChatMessage, so they require chatId and
                        // chatUserId just as a chat message does.
                        NotificationType.BUYER_MAKE_OFFER,
                        NotificationType.BUYER_CANCEL_OFFER,
                        NotificationType.SELLER_ACCEPT_OFFER,
                        NotificationType.SELLER_DECLINE_OFFER,
                        NotificationType.USER_CHAT_MESSAGE ->
                            UserChatMessage(
                                notification = notification,
                                json = json
                            )

                        NotificationType.USER_REFER_SUCCESS ->
                            UserReferSuccess(
                                notification = notification,
                                json = json
                            )

                        null -> null
                    }
                }
            }
        }
    }

    class UserChatMessage(
        val notification: Notification,
        json: NotificationJson
    ) : NotificationTyped() {

        val chatId = json.chatId!!
        val chatUserId = json.chatUserId!!
    }

    class UserReferSuccess(
        val notification: Notification,
        json: NotificationJson
    ) : NotificationTyped() {

        val referrerId = json.referrerId!!
        val refereeId = json.refereeId!!
        val lotteryId = json.lotteryId!!
        /**
         * The lottery may be absent without failing construction, unlike the three ids above.
         */
        val lottery = json.lottery
        /**
         * The referrer count wins when present, and only then is the referee count optional:
         * referrer 2 with referee null gives 2, referrer null with referee 1 gives 1, and both
         * null throws.
         */
        var freeLotteryTicketCount = json.referrerFreeLotteryTicketCount
            ?: json.refereeFreeLotteryTicketCount!!
    }
}
