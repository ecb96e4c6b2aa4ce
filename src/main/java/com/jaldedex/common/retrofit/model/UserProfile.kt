/*
 * Holds one user's profile as Moshi decodes it, with each @Json name mapping a snake_case key onto
 * a property and @Parcelize making it Parcelable. Identity fields are passed up to
 * IdentifiableProfile. Verification, request, social, marketplace, presence and viewer-relation
 * data sit beside them. The three to- methods each build a new object from the current property
 * values. Two give narrower marketplace or social views, and one gives a plain UserProfile copy.
 */
package com.jaldedex.common.retrofit.model

import com.github.fennoza.android.moshi.TinyintBool
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.util.Date

/**
 * The generated adapter needs every non-null key, such as the marketplace counts and ratings, and
 * fails if one is absent or null. The nullable ones, such as the social counts, the dates and the
 * three viewer flags, may be missing and decode to null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
open class UserProfile(
    override var id: Int,
    override var name: String,
    override var username: String?,
    @Json(name = "profile_image_url") override var _profileImageUrl: String?,

    @TinyintBool
    @Json(name = "email_verified") open var emailVerified: Boolean,
    @TinyintBool
    @Json(name = "seller_verified") open var sellerVerified: Boolean,
    @TinyintBool
    @Json(name = "business_verified") open var businessVerified: Boolean,

    @Json(name = "service_request_count") open var requestCount: Int,
    @Json(name = "last_request_created_at") open var lastRequestCreatedAt: Date?,

    open var location: String?,

    @Json(name = "social_post_count") open var _socialPostCount: Int?,
    @Json(name = "social_post_follower") open var _socialFollowerCount: Int?,
    @Json(name = "social_post_following") open var _socialFollowingCount: Int?,
    @Json(name = "social_post_description") open var _socialDescription: String?,

    @Json(name = "marketplace_ad_count") open var _marketplaceListingCount: Int,
    @Json(name = "marketplace_rating") open var _marketplaceRating: BigDecimal,
    @Json(name = "marketplace_rating_buyer") open var _marketplaceRatingBuyer: BigDecimal,
    @Json(name = "marketplace_rating_seller") open var _marketplaceRatingSeller: BigDecimal,
    @Json(name = "marketplace_review") open var _marketplaceReview: Int,
    @Json(name = "marketplace_review_buyer") open var _marketplaceReviewBuyer: Int,
    @Json(name = "marketplace_review_seller") open var _marketplaceReviewSeller: Int,
    @Json(name = "marketplace_follower") open var _marketplaceFollowerCount: Int,
    @Json(name = "marketplace_following") open var _marketplaceFollowingCount: Int,
    @Json(name = "marketplace_description") open var _marketplaceDescription: String?,
    @Json(name = "last_ad_created_at") open var _marketplaceLastCreatedAt: Date?,

    @TinyintBool
    open var online: Boolean,
    @Json(name = "last_online_at") open var lastSeen: Date?,

    @Json(name = "user_following_marketplace") var _followingMarketplace: Boolean?,
    @Json(name = "user_following_social_post") var _followingSocialPost: Boolean?,
    @Json(name = "user_blocked") var blocked: Boolean?
) : IdentifiableProfile(
    id,
    name,
    username,
    _profileImageUrl
) {
    // Builds the marketplace view from the identity fields and the marketplace_ fields, leaving
    // out the listing count and last-ad date. The slot after the description gets null, and
    // _followingMarketplace fills both of the last two arguments. That value is null when the
    // response lacked user_following_marketplace.
    fun toMarketplaceProfile() =
        MarketplaceProfile(
            id,
            name,
            username,
            _profileImageUrl,
            _marketplaceRating,
            _marketplaceRatingBuyer,
            _marketplaceRatingSeller,
            _marketplaceReview,
            _marketplaceReviewBuyer,
            _marketplaceReviewSeller,
            _marketplaceFollowerCount,
            _marketplaceFollowingCount,
            _marketplaceDescription,
            null,
            _followingMarketplace,
            _followingMarketplace
        )

    // Builds the social view the same way: identity fields, the four social values, then null,
    // then _followingSocialPost passed twice. Verification, marketplace and presence data are not
    // carried over.
    fun toSocialProfile() =
        SocialProfile(
            id,
            name,
            username,
            _profileImageUrl,
            _socialPostCount,
            _socialFollowerCount,
            _socialFollowingCount,
            _socialDescription,
            null,
            _followingSocialPost,
            _followingSocialPost
        )

    // Calls the primary constructor with every property in declaration order, so the result is
    // always a UserProfile even when called on a subclass, with values read through any overridden
    // getters. The copy is shallow: the Date and BigDecimal references are shared with this
    // instance.
    fun toUserProfile() =
        UserProfile(
            id,
            name,
            username,
            _profileImageUrl,
            emailVerified,
            sellerVerified,
            businessVerified,
            requestCount,
            lastRequestCreatedAt,
            location,
            _socialPostCount,
            _socialFollowerCount,
            _socialFollowingCount,
            _socialDescription,
            _marketplaceListingCount,
            _marketplaceRating,
            _marketplaceRatingBuyer,
            _marketplaceRatingSeller,
            _marketplaceReview,
            _marketplaceReviewBuyer,
            _marketplaceReviewSeller,
            _marketplaceFollowerCount,
            _marketplaceFollowingCount,
            _marketplaceDescription,
            _marketplaceLastCreatedAt,
            online,
            lastSeen,
            _followingMarketplace,
            _followingSocialPost,
            blocked
        )
}
