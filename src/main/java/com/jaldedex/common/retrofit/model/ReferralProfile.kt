/*
 * Holds a user's referral total and ranking decoded from JSON, passing id, name and image URL to
 * IdentifiableProfile with null as its third argument.
 */
package com.jaldedex.common.retrofit.model

import android.content.res.Resources
import com.github.fennoza.android.util.f
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
@Parcelize
data class ReferralProfile(
    @Json(name = "user_id") override var id: Int,
    @Json(name = "name") override var name: String,
    @Json(name = "profile_image_url") override var _profileImageUrl: String?,
    @Json(name = "total_token_earned") var earned: BigDecimal,
    @Json(name = "ranking") var ranking: Int,
) : IdentifiableProfile(id, name, null, _profileImageUrl) {
    /**
     * Passes earned as a Float with a two-decimal pattern, and a Float keeps only about seven
     * significant digits of the BigDecimal.
     */
    fun earnedString(r: Resources) =
        r.f("%.2f", earned.toFloat())
}
