package com.jaldedex.common.retrofit.model

import com.github.fennoza.android.util.tryOrNull
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.Date

@JsonClass(generateAdapter = true)
@Parcelize
data class SocialProfile(
        override var id: Int,
        override var name: String,
        override var username: String?,
        @Json(name = "profile_image_url") override var _profileImageUrl: String?,
        @Json(name="social_post_count") var _postCount: Int?,
        @Json(name="social_post_follower") var _followerCount: Int?,
        @Json(name="social_post_following") var _followingCount: Int?,
        @Json(name="social_post_description") var _description: String?,
        @Json(name="followed_at") var _followedAt: Date?,
        @Json(name="user_following") var following: Boolean?,
        @Json(name="user_following_social_post") var _followingSocialPost: Boolean?
): IdentifiableProfile(id, name, username, _profileImageUrl), Parcelable {

    /**
     * Left out of both the JSON and the parcel, so it is back to false after every decode or
     * unparcel.
     */
    @Transient
    @IgnoredOnParcel
    var deletable: Boolean? = false

    init {
        // The social-post follow flag takes precedence when present
        if (_followingSocialPost != null) {
            following = _followingSocialPost
        }
    }

    /**
     * Computed once at construction, so reassigning _postCount later leaves this and the other
     * derived values unchanged.
     */
    @Transient
    @IgnoredOnParcel
    var mePostCount: Int? = tryOrNull { _postCount!! }

    @Transient
    @IgnoredOnParcel
    var meFollowerCount: Int? = tryOrNull { _followerCount!! }

    @Transient
    @IgnoredOnParcel
    var meFollowingCount: Int? = tryOrNull { _followingCount!! }

    @Transient
    @IgnoredOnParcel
    var meFollowedAt: Date? = tryOrNull { _followedAt!! }

    @Transient
    @IgnoredOnParcel
    var meFollowing: Boolean? = tryOrNull { following!! }

    @Transient
    @IgnoredOnParcel
    var userPostCount: Int? = tryOrNull { _postCount!! }

    @Transient
    @IgnoredOnParcel
    var userFollowerCount: Int? = tryOrNull { _followerCount!! }

    @Transient
    @IgnoredOnParcel
    var userFollowingCount: Int? = tryOrNull { _followingCount!! }

    @Transient
    @IgnoredOnParcel
    var userDescription: String? = tryOrNull { _description }

    @Transient
    @IgnoredOnParcel
    var userFollowing: Boolean? = tryOrNull { following!! }

    /**
     * Passes following after the init override and drops _followingSocialPost.
     */
    fun toFollowProfile() = FollowProfile(id, name, username, _profileImageUrl, _postCount, _followerCount, _followingCount, _description, _followedAt, following)
}
