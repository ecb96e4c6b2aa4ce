/*
 * Holds a marketplace user's profile parsed from JSON under Moshi field names, extending Profile
 * with ratings, review and follower counts, a description and follow state. Construction first
 * copies each raw underscore field into a transient counterpart and then resolves the follow flag,
 * so both reflect only the values passed to the constructor; later changes to the raw fields are
 * not carried over. toFollowProfile then builds a FollowProfile from this object, using the
 * resolved following flag.
 */
package com.jaldedex.common.retrofit.model

import com.github.fennoza.android.util.tryOrNull
import java.math.BigDecimal
import java.util.Date
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class MarketplaceProfile(
    @Json(name = "id") var _id : Int?,
    override var name: String,
    override var username: String?,
    @Json(name = "profile_image_url") override var _profileImageUrl: String?,
    @Json(name = "marketplace_rating") var _rating : BigDecimal?,
    @Json(name = "marketplace_rating_buyer") var _ratingBuyer : BigDecimal?,
    @Json(name = "marketplace_rating_seller") var _ratingSeller : BigDecimal?,
    @Json(name = "marketplace_review") var _review : Int?,
    @Json(name = "marketplace_review_buyer") var _reviewBuyer : Int?,
    @Json(name = "marketplace_review_seller") var _reviewSeller : Int?,
    @Json(name = "marketplace_follower") var _followerCount : Int?,
    @Json(name = "marketplace_following") var _followingCount : Int?,
    @Json(name = "marketplace_description") var _description : String?,
    @Json(name = "followed_at") var _followedAt : Date?,
    @Json(name = "user_following") var following : Boolean?,
    @Json(name = "user_following_marketplace") var _followingMarketplace : Boolean?
): Profile(name,username,headline = null,_profileImageUrl = _profileImageUrl) {

    // Copies of the raw values taken at construction; not serialized or parcelled
    @IgnoredOnParcel @Transient var id : Int? = tryOrNull { _id!! }
    @IgnoredOnParcel @Transient var rating : BigDecimal? = tryOrNull { _rating!! }
    @IgnoredOnParcel @Transient var ratingBuyer : BigDecimal? = tryOrNull { _ratingBuyer!! }
    @IgnoredOnParcel @Transient var ratingSeller : BigDecimal? = tryOrNull { _ratingSeller!! }
    @IgnoredOnParcel @Transient var review : Int? = tryOrNull { _review!! }
    @IgnoredOnParcel @Transient var reviewBuyer : Int? = tryOrNull { _reviewBuyer!! }
    @IgnoredOnParcel @Transient var reviewSeller : Int? = tryOrNull { _reviewSeller!! }
    @IgnoredOnParcel @Transient var followerCount : Int? = tryOrNull { _followerCount!! }
    @IgnoredOnParcel @Transient var followingCount : Int? = tryOrNull { _followingCount!! }
    @IgnoredOnParcel @Transient var description : String? = tryOrNull { _description!! }

    /**
     * Example: user_following false with user_following_marketplace true leaves following true,
     * while a null marketplace flag keeps the parsed user_following value unchanged.
     */
    init {
        // The marketplace follow state takes precedence when present
        if (_followingMarketplace != null) following = _followingMarketplace
    }

    fun toFollowProfile() : FollowProfile{
        // Throws when id is null because of the !! on it; the counts, description and follow date
        // come from the raw fields rather than the transient copies.
        return FollowProfile(
            id!!,
            name,
            username,
            _profileImageUrl,
            0,
            _followerCount,
            _followingCount,
            _description,
            _followedAt,
            following
        )
    }

}
