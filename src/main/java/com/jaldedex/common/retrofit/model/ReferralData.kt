/*
 * Carries a user's referral summary as read from JSON: referrer, the amounts each side receives,
 * the user's code, VIP level, friend count, total earned and ranking.
 */
package com.jaldedex.common.retrofit.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ReferralData(
  @Json(name = "my_referrer_name")
  var referrerName: String?,

  @Json(name = "my_referrer_my_receive")
  var referrerReceive: BigDecimal,

  @Json(name = "my_referrer_friend_receive")
  var referrerRefereeReceive: BigDecimal,

  @Json(name = "my_referral_code")
  var referralCode: String,

  @Json(name = "registration_bonus_my_receive")
  var registrationBonusMyReceive: BigDecimal,

  @Json(name = "registration_bonus_friends_receive")
  var registrationBonusRefereeReceive: BigDecimal,

  @Json(name = "my_referral_my_receive")
  var myReceive: BigDecimal,

  @Json(name = "my_referral_friends_receive")
  var myRefereeReceive: BigDecimal?,

  @Json(name = "vip_level")
  var vipLevel: Int,

  @Json(name = "total_number_of_friends")
  var friendsCount: Int?,

  @Json(name = "total_token_earned")
  var earned: BigDecimal?,

  var ranking: Int?
) : Parcelable {
  // Empty referral data: zero amounts, empty code, level 0
  constructor() :
    this(
      null, BigDecimal.ZERO, BigDecimal.ZERO, "", BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, null, 0, null, null,
      null
    )
}
