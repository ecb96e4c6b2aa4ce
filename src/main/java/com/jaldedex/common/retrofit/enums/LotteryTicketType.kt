/*
 * Source of a lottery ticket, decoded from four snake_case wire strings, with no extra data per
 * constant.
 */
package com.jaldedex.common.retrofit.enums

import com.squareup.moshi.Json

enum class LotteryTicketType {
    @Json(name = "purchased")
    PURCHASED,
    @Json(name = "referral")
    REFERRAL,
    @Json(name = "email_verification")
    EMAIL_VERIFICATION,
    @Json(name = "service_request")
    SERVICE_REQUEST
}
