/*
 * Moshi model that reads the JSON key additional_ticket_count into lotteryTicketCount for a
 * lottery free-join reply.
 */
package com.jaldedex.common.retrofit.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostLotteryEventFreeJoinResponse(
    @Json(name = "additional_ticket_count")
    var lotteryTicketCount: Int
)
