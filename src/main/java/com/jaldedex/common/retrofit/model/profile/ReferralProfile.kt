/*
 * Holds a user's referral and bonus figures. Moshi fills them from JSON through the @Json names,
 * and the object can be passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel share one fixed field order, so both must change together. Money values
 * travel as Serializable BigDecimal. Each nullable Int is written as a presence flag followed by
 * its value.
 */
package com.jaldedex.common.retrofit.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.math.BigDecimal

data class ReferralProfile(
		@Json(name = "my_referrer_name") val referrerName: String?,
		@Json(name = "my_referrer_my_receive") val referrerReceive: BigDecimal,
		@Json(name = "my_referrer_friend_receive") val referrerRefereeReceive: BigDecimal,
		@Json(name = "my_referral_code") val referralCode: String,
		@Json(name = "registration_bonus_my_receive") val registrationBonusMyReceive: BigDecimal,
		@Json(name = "registration_bonus_friends_receive") val registrationBonusRefereeReceive: BigDecimal,
		@Json(name = "my_referral_my_receive") val myReceive: BigDecimal,
		@Json(name = "my_referral_friends_receive") val myRefereeReceive: BigDecimal?,

		@Json(name = "vip_level") val vipLevel: Int,
		@Json(name = "total_number_of_friends") val friendsCount: Int?,
		@Json(name = "total_token_earned") val earned: BigDecimal?,

		val ranking: Int?
): Parcelable {

	/**
	 * Builds a placeholder in which every required amount is zero, the referral code is empty and
	 * every nullable field is null.
	 */
	@Suppress("unused")
	constructor() : this(
			referrerName = null,
			referrerReceive = BigDecimal.ZERO,
			referrerRefereeReceive = BigDecimal.ZERO,
			referralCode = "",
			registrationBonusMyReceive = BigDecimal.ZERO,
			registrationBonusRefereeReceive = BigDecimal.ZERO,
			myReceive = BigDecimal.ZERO,
			myRefereeReceive = null,

			vipLevel = 0,
			friendsCount = null,
			earned = null,

			ranking = null)

	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
		writeString(referrerName)
		writeSerializable(referrerReceive)
		writeSerializable(referrerRefereeReceive)
		writeString(referralCode)
		writeSerializable(registrationBonusMyReceive)
		writeSerializable(registrationBonusRefereeReceive)
		writeSerializable(myReceive)
		// writeSerializable takes null, so a missing myRefereeReceive is written as null and read
		// back through the nullable cast.
		writeSerializable(myRefereeReceive)

		writeInt(vipLevel)
		// A nullable Int uses a flag. For example, friendsCount = 12 writes 1 and then 12, while
		// null writes only 0, so the reader takes the second int only after a flag of 1.
		if (friendsCount != null) {
			writeInt(1)
			writeInt(friendsCount)
		} else {
			writeInt(0)
		}
		writeSerializable(earned)

		if (ranking != null) {
			writeInt(1)
			writeInt(ranking)
		} else {
			writeInt(0)
		}
	}

	companion object CREATOR: Parcelable.Creator<ReferralProfile> {
		override fun createFromParcel(parcel: Parcel) = with(parcel) {
			// This reads in exactly the order writeToParcel writes. If the orders differ, every
			// later field gets another field's bytes. referralCode is always written non-null,
			// which is why the read uses !!.
			ReferralProfile(
					referrerName = readString(),
					referrerReceive = readSerializable() as BigDecimal,
					referrerRefereeReceive = readSerializable() as BigDecimal,
					referralCode = readString()!!,
					registrationBonusMyReceive = readSerializable() as BigDecimal,
					registrationBonusRefereeReceive = readSerializable() as BigDecimal,
					myReceive = readSerializable() as BigDecimal,
					myRefereeReceive = readSerializable() as BigDecimal?,

					vipLevel = readInt(),
					friendsCount = if (readInt() == 0) null else readInt(),
					earned = readSerializable() as BigDecimal?,

					ranking = if (readInt() == 0) null else readInt())
		}
		/**
		 * Parcelable needs this to create typed arrays of the given size, with every slot empty.
		 */
		override fun newArray(size: Int) = arrayOfNulls<ReferralProfile>(size)
	}

}
