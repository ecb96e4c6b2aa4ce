/*
 * Followed or following user profile decoded by a generated Moshi adapter and made Parcelable. It
 * hands id, name, username and the image URL to the IdentifiableProfile constructor. It adds post,
 * follower and following counts, a description, a follow date and a following flag, each read from
 * its own JSON key.
 */
package com.jaldedex.common.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Every property except id and name is nullable with no default, so an absent or null key decodes
 * to null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class FollowProfile(override var id: Int,
                         override var name: String,
                         override var username: String?,
                         @Json(name = "profile_image_url") override var _profileImageUrl: String?,
                         @Json(name = "social_post_count") var _postCount: Int?,
                         @Json(name = "social_post_follower") var _followerCount: Int?,
                         @Json(name = "social_post_following") var _followingCount: Int?,
                         @Json(name = "social_post_description") var _description: String?,
                         @Json(name = "followed_at") var _followedAt: Date?,
                         @Json(name = "user_following") var following: Boolean?) : IdentifiableProfile(id, name, username, _profileImageUrl)
