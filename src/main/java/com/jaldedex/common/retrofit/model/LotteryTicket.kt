/*
 * Holds one lottery ticket record for Moshi decoding and Android parcelling, with JSON snake_case
 * keys renamed through @Json and the two flags read through the TinyintBool-qualified adapter. It
 * also exposes the IntId identity through the overridden id.
 */
package com.jaldedex.common.retrofit.model

import android.os.Parcelable
import com.github.fennoza.android.moshi.TinyintBool
import com.github.fennoza.android.view.IntId
import com.jaldedex.common.retrofit.enums.LotteryTicketType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
@JsonClass(generateAdapter = true)
data class LotteryTicket(override var id: Int,
                         @Json(name = "uuid")
                         var sid: String,
                         @Json(name = "user_id")
                         var userId: Int,
                         @Json(name = "lottery_event_id")
                         var lotteryId: Int,
                         var type: LotteryTicketType?,
                         @TinyintBool
                         var `public`: Boolean,
                         @TinyintBool
                         var enabled: Boolean,
                         @Json(name = "created_at")
                         var createdAt: Date,
                         @Json(name = "updated_at")
                         var updatedAt: Date): IntId, Parcelable {

    /**
     * Builds a ticket known only by its id: sid is empty, user and lottery ids are zero, type is
     * null, both flags are false and both dates are the moment of construction.
     */
    constructor(id: Int) : this(id, "", 0, 0, null, false, false, Date(), Date())
}
