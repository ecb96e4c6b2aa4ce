/*
 * Moshi decodes a response into this class, mapping the snake_case JSON keys to the renamed fields
 * and reading success through the TinyintBool qualifier; the counts and lottery are nullable.
 */
package com.jaldedex.client.retrofit.response

import com.github.fennoza.android.moshi.TinyintBool
import com.jaldedex.common.retrofit.model.Lottery
import com.squareup.moshi.Json

data class PostMeReferralCodeResponse(
    @TinyintBool
    var success: Boolean,
    @Json(name = "free_token_count")
    var freeReferralTokenCount: Int?,
    @Json(name = "additional_ticket_count")
    var freeLotteryTicketCount: Int?,
    @Json(name = "lottery_event")
    var freeLottery: Lottery?,
)
