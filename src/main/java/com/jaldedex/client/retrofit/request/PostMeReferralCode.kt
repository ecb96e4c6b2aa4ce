/*
 * Parcelable request body that carries a single non-null referral code.
 */
package com.jaldedex.client.retrofit.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class PostMeReferralCode(@Json(name = "referral_code") var referralCode: String) : Parcelable
