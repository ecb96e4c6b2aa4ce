/*
 * A JSON-mapped, parcelable record of one tag plan order: who receives the tags, how many, the
 * amount, its status, a refund flag and its timestamps. Moshi builds its adapter at compile time,
 * with @Json mapping the server's keys onto shorter property names, and @Parcelize lets the whole
 * object pass between Android components. The only behaviour is formatting the amount through a
 * plurals resource.
 */
package com.jaldedex.common.retrofit.model

import android.content.res.Resources
import android.os.Parcelable
import com.github.fennoza.android.moshi.TinyintBool
import com.github.fennoza.android.retrofit.adapter.Archived
import com.github.fennoza.android.util.f
import com.github.fennoza.android.view.IntId
import com.jaldedex.common.R
import com.jaldedex.common.retrofit.enums.LegitTagType
import com.jaldedex.common.retrofit.enums.TagPlanOrderStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.util.Date
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class TagPlanTransaction(override var id: Int,
                              @Json(name = "uuid") var sid: String,
                              @Json(name = "user_id") var userId: Int,
                              @Archived @Json(name = "legit_tag_plan_snapshot") var plan: TagPlan?,
                              @Json(name = "legit_tag_type") var type: LegitTagType?,
                              @Json(name = "recipient_name") var recipientName: String?,
                              @Json(name = "recipient_address1") var recipientAddress1: String?,
                              @Json(name = "recipient_address2") var recipientAddress2: String?,
                              @Json(name = "recipient_postcode") var recipientPostcode: String?,
                              @Json(name = "recipient_country") var recipientCountry: String?,
                              @Json(name = "recipient_phone_country_code") var recipientCountryCode: String?,
                              @Json(name = "recipient_phone_number") var recipientPhoneNumber: String?,
                              @Json(name = "recipient_email") var recipientEmail: String?,
                              @Json(name = "legit_tag_quantity") var quantity: Int,
                              @Json(name = "amount") var token: BigDecimal,
                              var status: TagPlanOrderStatus,
                              @Json(name = "remark_for_user") var userRemark: String?,
                              @TinyintBool var refunded: Boolean,
                              @Json(name = "created_at") var createdAt: Date,
                              @Json(name = "updated_at") var updatedAt: Date) : IntId, Parcelable
{
    // The amount is passed to f twice: once unchanged as a BigDecimal, and once as a Float, which
    // keeps only about seven significant digits.
    fun tokenString(r: Resources) = r.f(R.plurals.x_legit, token, token.toFloat())
}
