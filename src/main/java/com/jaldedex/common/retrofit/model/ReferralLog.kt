/*
 * Describes one referral credit record that Moshi decodes from snake_case JSON keys and that can
 * be parceled between Android components, with the JSON "credit" value held as token.
 */
package com.jaldedex.common.retrofit.model

import android.content.res.Resources
import android.os.Parcelable
import com.github.fennoza.android.util.f
import com.github.fennoza.android.view.LongId
import com.jaldedex.common.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.util.Date

@JsonClass(generateAdapter = true)
@Parcelize
data class ReferralLog(
    @Json(name = "referee_user_id") var refereeUserId: Int,
    @Json(name = "transaction_id") var transactionId: Int?,
    @Json(name = "credit") var token: BigDecimal,
    @Json(name = "created_at") var createdAt: Date,
    @Json(name = "updated_at") var updatedAt: Date,
    @Json(name = "referee_user") var referee: Profile,
) : LongId, Parcelable {
    /**
     * Uses createdAt in epoch milliseconds, so two records created in the same millisecond report
     * the same id.
     */
    override val longId: Long get() = createdAt.time

    /**
     * Passes the x_legit plural resource with the amount twice, as BigDecimal and as Float.
     */
    fun tokenString(r: Resources) = r.f(
        R.plurals.x_legit,
        token,
        token.toFloat(),
    )
}
