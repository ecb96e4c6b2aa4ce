/*
 * Describes a tag record that a Moshi-generated adapter reads from JSON and that can be passed as
 * a Parcelable, with snake_case keys mapped to properties. The nullable credit_included amount is
 * exposed through Token's non-null token property.
 */
package com.jaldedex.common.retrofit.model

import android.os.Parcelable
import com.github.fennoza.android.moshi.TinyintBool
import com.github.fennoza.android.view.IntId
import com.jaldedex.common.retrofit.enums.LegitTagType
import com.jaldedex.common.retrofit.model.i18n.Token
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.util.Date

@JsonClass(generateAdapter = true)
@Parcelize
data class LegitTag(
    @Json(name = "id")
    override var id: Int,

    @Json(name = "uuid")
    var sid: String?,

    @Json(name = "order_uuid")
    var orderSid: String?,
    @Json(name = "category_id")
    var categoryId: Int?,
    var type: LegitTagType?,
    @Json(name = "credit_included")
    var tokenOptional: BigDecimal?,
    @Json(name = "batch")
    var batch: Int?,
    @Json(name = "image_url")
    var imageUrl: String?,
    @Json(name = "remark")
    var remark: String?,

    @TinyintBool
    var used: Boolean,

    @Json(name = "used_at")
    var usedAt: Date?,
    @Json(name = "expired_at")
    var expiredAt: Date?,

    @TinyintBool
    var `public`: Boolean,

    @TinyintBool
    var enabled: Boolean,
    @Json(name = "created_at")
    var createdAt: Date,
    @Json(name = "updated_at")
    var updatedAt: Date
):IntId, Parcelable, Token {
    override var token: BigDecimal
        get() {
            // A missing credit_included reads as zero, so null gives BigDecimal.ZERO while
            // tokenOptional itself stays null.
            return tokenOptional ?: BigDecimal.ZERO
        }
        set(value) {
            // A set stores into tokenOptional, so the getter then returns that value instead of
            // zero.
            tokenOptional = value
        }
}
