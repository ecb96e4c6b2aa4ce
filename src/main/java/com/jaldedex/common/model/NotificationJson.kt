/*
 * Holds the raw fields of a push notification payload as Moshi reads them. Every property is
 * nullable, so a field absent from a payload can be left null. NotificationTyped then decides
 * which fields each type requires.
 */
package com.jaldedex.common.model

import com.jaldedex.common.enums.NotificationType
import com.jaldedex.common.retrofit.model.Lottery
import com.squareup.moshi.Json

class NotificationJson(
    var type: NotificationType?,

    @Json(name = "old_user_id")
    var referrerId: Int?,

    @Json(name = "new_user_id")
    var refereeId: Int?,

    @Json(name = "lottery_event_id")
    var lotteryId: Int?,

    @Json(name = "lottery_event")
    var lottery: Lottery?,

    @Json(name = "referrer_additional_ticket_count")
    var referrerFreeLotteryTicketCount: Int?,

    @Json(name = "referee_additional_ticket_count")
    var refereeFreeLotteryTicketCount: Int?,

    @Json(name = "user_chatroom_id")
    var chatId: Int?,

    @Json(name = "chat_user_id")
    var chatUserId: Int?
)
