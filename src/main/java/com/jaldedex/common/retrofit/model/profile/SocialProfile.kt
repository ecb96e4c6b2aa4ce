/*
 * Models a user's social profile parsed from JSON by Moshi, adding post and follower counters and
 * follow state to the base Profile. Two locally set flags, followable and deletable, are marked
 * @Transient and so stay out of JSON, but they still travel through the parcel. resolveFollowing
 * merges the two follow fields, preferring _following. Each nullable Boolean is parcelled as a
 * presence int followed by 1 or 0, and CREATOR reads the fields back in the same order they are
 * written.
 */
package com.jaldedex.common.retrofit.model.profile

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.github.fennoza.android.view.IntId
import com.squareup.moshi.Json
import java.util.Date

@SuppressLint("ParcelCreator")
open class SocialProfile(
		override var id: Int,
		override var name: String,
		override var username: String?,
		@Json(name = "profile_image_url") override var _profileImageUrl: String?,

		@Json(name = "social_post_count") open val socialPostCount: Int,
		@Json(name = "social_post_follower") open val socialFollowerCount: Int,
		@Json(name = "social_post_following") open val socialFollowingCount: Int,
		@Json(name = "social_post_description") open val socialDescription: String?,
		@Json(name = "user_following_social_post") val _socialFollowing: Boolean?,
		@Json(name = "followed_at") val followedAt: Date?,
		@Json(name = "user_following") val _following: Boolean?,

		@Transient val followable: Boolean? = false,
		@Transient val deletable: Boolean? = false

): Profile(name, username, _profileImageUrl), IntId, Parcelable {

	/**
	 * Widens the Int id for callers of IntId that expect a Long.
	 */
	override val longId: Long
		get() = id.toLong()

	/**
	 * _following wins whenever it is set. For example, _following = null with _socialFollowing =
	 * true gives true, and null in both gives null.
	 */
	fun resolveFollowing(): Boolean? {
		return _following ?: _socialFollowing
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
		writeInt(id)
		writeString(name)
		writeString(username)
		writeString(_profileImageUrl)
		writeInt(socialPostCount)
		writeInt(socialFollowerCount)
		writeInt(socialFollowingCount)
		writeString(socialDescription)
		// Each nullable Boolean takes up to two ints: null writes 0, true writes 1 then 1, and
		// false writes 1 then 0.
		if (_socialFollowing != null) {
			writeInt(1)
			writeInt(if (_socialFollowing) 1 else 0)
		} else {
			writeInt(0)
		}
		// followedAt may be null, and writeSerializable stores that as null.
		writeSerializable(followedAt)
		if (_following != null) {
			writeInt(1)
			writeInt(if (_following) 1 else 0)
		} else {
			writeInt(0)
		}
		// These flags are parcelled even though JSON skips them, so a copy keeps the values that
		// were set locally.
		if (followable != null) {
			writeInt(1)
			writeInt(if (followable) 1 else 0)
		} else {
			writeInt(0)
		}
		if (deletable != null) {
			writeInt(1)
			writeInt(if (deletable) 1 else 0)
		} else {
			writeInt(0)
		}
	}

	companion object CREATOR: Parcelable.Creator<SocialProfile> {
		override fun createFromParcel(parcel: Parcel) = with(parcel) {
			// This mirrors writeToParcel field by field. name is always written non-null, so !!
			// holds, and each Boolean reads a value only after its presence int is nonzero.
			SocialProfile(
					id = readInt(),
					name = readString()!!,
					username = readString(),
					_profileImageUrl = readString(),
					socialPostCount = readInt(),
					socialFollowerCount = readInt(),
					socialFollowingCount = readInt(),
					socialDescription = readString(),
					_socialFollowing = if (readInt() == 0) null else readInt() != 0,
					followedAt = readSerializable() as Date?,
					_following = if (readInt() == 0) null else readInt() != 0,
					followable = if (readInt() == 0) null else readInt() != 0,
					deletable = if (readInt() == 0) null else readInt() != 0)
		}
		/**
		 * This fills the array with null slots of the requested size.
		 */
		override fun newArray(size: Int) = arrayOfNulls<SocialProfile?>(size)
	}
}
