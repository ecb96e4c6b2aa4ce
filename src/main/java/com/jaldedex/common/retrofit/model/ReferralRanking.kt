package com.jaldedex.common.retrofit.model

import android.content.res.Resources
import android.os.Parcelable

import com.github.fennoza.android.util.f
import com.jaldedex.common.retrofit.model.profile.Profile

import com.squareup.moshi.Json as q_2

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize

/**
 * Passes null as username to Profile, so rankings carry no username.
 */
@Parcelize
data class ReferralRanking(
    @q_2(name = "user_id") var userId: Int,
    @q_2(name = "name") override var name: String,
    @q_2(name = "profile_image_url") override var _profileImageUrl: String?,
    @q_2(name = "total_token_earned") var earned: BigDecimal,
    @q_2(name = "ranking") var ranking: Int
): Profile(name, null, _profileImageUrl), Parcelable {

    /**
     * Converts to Float first, so digits beyond Float precision are lost before two-decimal
     * formatting.
     */
    fun formatEarned(r: Resources): String = r.f("%.2f", earned.toFloat())

}
