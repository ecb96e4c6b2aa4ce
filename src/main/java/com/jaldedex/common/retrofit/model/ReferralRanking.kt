/*
 * Ranking entry decoded from JSON using Moshi field names; it extends Profile with a null
 * username, so the shared image URL and placeholder logic applies to it.
 */
package com.jaldedex.common.retrofit.model

import android.content.res.Resources
import android.os.Parcelable

import com.github.fennoza.android.util.f
import com.jaldedex.common.retrofit.model.profile.Profile

import com.squareup.moshi.Json

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize

@Parcelize
data class ReferralRanking(
    @Json(name = "user_id") var userId: Int,
    @Json(name = "name") override var name: String,
    @Json(name = "profile_image_url") override var _profileImageUrl: String?,
    @Json(name = "total_token_earned") var earned: BigDecimal,
    @Json(name = "ranking") var ranking: Int
): Profile(name, null, _profileImageUrl), Parcelable {

    /**
     * Converts the BigDecimal to Float, then formats it through the Resources helper with a
     * two-decimal pattern.
     */
    fun formatEarned(r: Resources): String = r.f("%.2f", earned.toFloat())

}
