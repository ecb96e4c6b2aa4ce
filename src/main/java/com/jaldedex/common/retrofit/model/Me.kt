/*
 * Me models the signed-in account: Moshi decodes it from JSON with a generated adapter, and
 * Parcelize makes it Parcelable so it can move between Android components. The class extends
 * UserProfile. Its shared profile, marketplace and social values are declared as overriding
 * properties and are also passed to the UserProfile constructor, followed by three positional
 * nulls. Account-only data sits beside them: contact details, linked sign-in ids, currency, review
 * flags and notification preferences. equals, hashCode and toString are written by hand over the
 * same constructor properties, so adding a property means updating all three together.
 */
package com.jaldedex.common.retrofit.model

import android.os.Parcelable
import com.github.fennoza.android.moshi.TinyintBool
import com.github.fennoza.android.stripe.enums.StripeCurrency
import com.google.android.gms.maps.model.LatLng
import com.jaldedex.common.retrofit.enums.Role
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.util.Date

/**
 * Constructor parameters marked with Json map the snake_case JSON keys; parameters without it use
 * the property name as the key, as with role, language and currency. The generated adapter throws
 * when a non-null parameter is missing or null in the payload, so fields such as email, balance,
 * createdAt and every notification flag must always be present. Nullable parameters may be absent
 * and then come through as null. Boolean flags tagged TinyintBool are read through the adapter
 * registered for that qualifier. Every property is a var, so changing one after construction
 * changes equals and hashCode. Do not mutate an instance while it is a key in a hashed collection.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Me(
        override var id: Int,
        override var name: String,
        override var username: String?,
        @Json(name = "ig_username")
        var igUsername: String?,
        var email: String,
        @TinyintBool @Json(name = "email_verified")
        override var emailVerified: Boolean,
        @TinyintBool @Json(name = "seller_verified")
        override var sellerVerified: Boolean,
        @TinyintBool @Json(name = "business_verified")
        override var businessVerified: Boolean,
        @TinyintBool @Json(name = "seller_verification_in_review")
        var sellerVerifying: Boolean,
        var role: Role,
        @TinyintBool
        var influencer: Boolean,
        @Json(name = "referral_code_used")
        var referralCodeUsed: String?,
        @Json(name = "phone_country_code")
        var countryCode: String?,
        @Json(name = "phone_number")
        var phone: String?,
        @TinyintBool @Json(name = "phone_verified")
        var phoneVerified: Boolean,
        @Json(name = "credit_balance")
        var balance: BigDecimal,
        @Json(name = "credit_email_verification")
        var rewardTokenCount: BigDecimal?,
        @Json(name = "service_request_count")
        override var requestCount: Int,
        @Json(name = "last_request_created_at")
        override var lastRequestCreatedAt: Date?,
        @Json(name = "profile_image_url")
        override var _profileImageUrl: String?,
        @Json(name = "date_of_birth")
        var dateOfBirth: String?,
        var language: String,
        override var location: String?,
        @Json(name = "location_coordinate_latitude")
        var latitude: Double?,
        @Json(name = "location_coordinate_longitude")
        var longitude: Double?,
        var currency: StripeCurrency,
        @Json(name = "apple_id")
        var appleId: String?,
        @Json(name = "facebook_id")
        var facebookId: String?,
        @Json(name = "google_id")
        var googleId: String?,
        @Json(name = "stripe_id")
        var stripeId: String?,
        @TinyintBool @Json(name = "app_reviewed")
        var appReviewed: Boolean?,
        @TinyintBool @Json(name = "instagram_reviewed")
        var instagramReviewed: Boolean?,
        @TinyintBool @Json(name = "trustpilot_reviewed")
        var trustpilotReviewed: Boolean?,
        @TinyintBool @Json(name = "marketplace_auto_reviewed")
        var marketplaceAutoReviewed: Boolean,
        @TinyintBool @Json(name = "marketplace_bookmark_public")
        var marketplaceBookmarkPublic: Boolean,
        @TinyintBool
        override var online: Boolean,
        @TinyintBool @Json(name = "chatroom_unread")
        var unreadChat: Boolean,
        @Json(name = "last_online_at")
        override var lastSeen: Date?,
        @TinyintBool
        var enabled: Boolean,

        @Json(name = "created_at")
        var createdAt: Date,
        @Json(name = "updated_at")
        var updatedAt: Date,

        @Json(name = "user_category_ids")
        var preferredCategoryIds: List<Int>?,

        @TinyintBool @Json(name = "push_marketplace_bookmarked_listing_status_update")
        var pushMarketplaceBookmarkedListingStatusUpdate: Boolean,
        @TinyintBool @Json(name = "push_marketplace_buyer_authentication_reminder")
        var pushMarketplaceBuyerAuthenticationReminder: Boolean,
        @TinyintBool @Json(name = "push_marketplace_new_bookmark")
        var pushMarketplaceNewBookmark: Boolean,
        @TinyintBool @Json(name = "push_marketplace_new_chat_message")
        var pushMarketplaceNewChatMessage: Boolean,
        @TinyintBool @Json(name = "push_marketplace_new_follower")
        var pushMarketplaceNewFollower: Boolean,
        @TinyintBool @Json(name = "push_marketplace_new_listing")
        var pushMarketplaceNewListing: Boolean,
        @TinyintBool @Json(name = "push_marketplace_new_review")
        var pushMarketplaceNewReview: Boolean,
        @TinyintBool @Json(name = "push_marketplace_offer_status_update")
        var pushMarketplaceOfferStatusUpdate: Boolean,
        @TinyintBool @Json(name = "push_marketplace_price_discount_alert")
        var pushMarketplacePriceDiscountAlert: Boolean,
        @TinyintBool @Json(name = "push_marketplace_tip_and_promotion")
        var pushMarketplaceTipAndPromotion: Boolean,
        @TinyintBool @Json(name = "email_marketplace_buyer_authentication_reminder")
        var emailMarketplaceBuyerAuthenticationReminder: Boolean,
        @TinyintBool @Json(name = "email_marketplace_new_chat_message")
        var emailMarketplaceNewChatMessage: Boolean,
        @TinyintBool @Json(name = "email_marketplace_offer_status_update")
        var emailMarketplaceOfferStatusUpdate: Boolean,
        @TinyintBool @Json(name = "email_marketplace_price_discount_alert")
        var emailMarketplacePriceDiscountAlert: Boolean,
        @TinyintBool @Json(name = "email_marketplace_tip_and_promotion")
        var emailMarketplaceTipAndPromotion: Boolean,
        @TinyintBool @Json(name = "email_marketplace_successful_listing")
        var emailMarketplaceSuccessfulListing: Boolean,

        @Json(name = "marketplace_ad_count")
        override var _marketplaceListingCount: Int,
        @Json(name = "marketplace_rating")
        override var _marketplaceRating: BigDecimal,
        @Json(name = "marketplace_rating_buyer")
        override var _marketplaceRatingBuyer: BigDecimal,
        @Json(name = "marketplace_rating_seller")
        override var _marketplaceRatingSeller: BigDecimal,
        @Json(name = "marketplace_review")
        override var _marketplaceReview: Int,
        @Json(name = "marketplace_review_buyer")
        override var _marketplaceReviewBuyer: Int,
        @Json(name = "marketplace_review_seller")
        override var _marketplaceReviewSeller: Int,
        @Json(name = "marketplace_follower")
        override var _marketplaceFollowerCount: Int,
        @Json(name = "marketplace_following")
        override var _marketplaceFollowingCount: Int,
        @Json(name = "marketplace_description")
        override var _marketplaceDescription: String?,
        @Json(name = "last_ad_created_at")
        override var _marketplaceLastCreatedAt: Date?,

        // for social stats
        @Json(name = "social_post_count")
        override var _socialPostCount: Int?,
        @Json(name = "social_post_follower")
        override var _socialFollowerCount: Int?,
        @Json(name = "social_post_following")
        override var _socialFollowingCount: Int?,
        @Json(name = "social_post_description")
        override var _socialDescription: String?
) : UserProfile(
        id = id,
        name = name,
        username = username,
        _profileImageUrl = _profileImageUrl,
        emailVerified = emailVerified,
        sellerVerified = sellerVerified,
        businessVerified = businessVerified,
        requestCount = requestCount,
        lastRequestCreatedAt = lastRequestCreatedAt,
        location = location,
        _socialPostCount = _socialPostCount,
        _socialFollowerCount = _socialFollowerCount,
        _socialFollowingCount = _socialFollowingCount,
        _socialDescription = _socialDescription,
        _marketplaceListingCount = _marketplaceListingCount,
        _marketplaceRating = _marketplaceRating,
        _marketplaceRatingBuyer = _marketplaceRatingBuyer,
        _marketplaceRatingSeller = _marketplaceRatingSeller,
        _marketplaceReview = _marketplaceReview,
        _marketplaceReviewBuyer = _marketplaceReviewBuyer,
        _marketplaceReviewSeller = _marketplaceReviewSeller,
        _marketplaceFollowerCount = _marketplaceFollowerCount,
        _marketplaceFollowingCount = _marketplaceFollowingCount,
        _marketplaceDescription = _marketplaceDescription,
        _marketplaceLastCreatedAt = _marketplaceLastCreatedAt,
        online = online,
        lastSeen = lastSeen,
        null,
        null,
        null
), Parcelable {

    // Builds a LatLng only when both coordinates are present. For example, latitude 1.5 with
    // longitude null gives null, and 1.5 with 103.8 gives LatLng(1.5, 103.8). LatLng clamps
    // latitude to the range -90 to 90 and wraps longitude into the range -180 to 180, so
    // out-of-range stored values come back adjusted. The value is rebuilt on each read and is not
    // cached, so it always reflects the current latitude and longitude.
    val latLng: LatLng?
        get() = latitude?.let { lat -> longitude?.let { lng -> LatLng(lat, lng) } }

    // Zero is the Parcelable contract value for content that holds no file descriptors, which fits
    // a parcel made only of plain values.
    override fun describeContents() = 0

    // Field-by-field equality over every constructor property, in declaration order, returning
    // false at the first mismatch. Values that UserProfile may hold apart from the overridden
    // properties, such as the three trailing nulls, take no part in the comparison. Nullable pairs
    // count as equal when both are null and unequal when only one is null.
    override fun equals(other: Any?): Boolean {
        // An identity match skips all the field comparisons below.
        if (this === other) return true

        // Me is a data class and therefore final, so this check accepts only Me instances and
        // rejects null. After it passes, other is smart-cast so its fields can be read directly.
        if (other !is Me) return false

        // The id is compared first, so two different accounts usually fail here without reaching
        // the longer string and list checks.
        if (id != other.id) return false
        if (name != other.name) return false
        if (username != other.username) return false
        if (igUsername != other.igUsername) return false
        if (email != other.email) return false
        if (emailVerified != other.emailVerified) return false
        if (sellerVerified != other.sellerVerified) return false
        if (businessVerified != other.businessVerified) return false
        if (sellerVerifying != other.sellerVerifying) return false
        if (role != other.role) return false
        if (influencer != other.influencer) return false
        if (referralCodeUsed != other.referralCodeUsed) return false
        if (countryCode != other.countryCode) return false
        if (phone != other.phone) return false
        if (phoneVerified != other.phoneVerified) return false
        // BigDecimal equality also compares scale, so a balance of 1.0 and one of 1.00 are unequal
        // here even though they are numerically the same. Use compareTo instead if numeric
        // sameness is wanted elsewhere.
        if (balance != other.balance) return false
        if (rewardTokenCount != other.rewardTokenCount) return false
        if (requestCount != other.requestCount) return false
        if (lastRequestCreatedAt != other.lastRequestCreatedAt) return false
        if (_profileImageUrl != other._profileImageUrl) return false
        if (dateOfBirth != other.dateOfBirth) return false
        if (language != other.language) return false
        if (location != other.location) return false
        // Latitude and longitude are compared separately rather than through latLng, so the raw
        // stored values decide equality before any clamping by LatLng.
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (currency != other.currency) return false
        if (appleId != other.appleId) return false
        if (facebookId != other.facebookId) return false
        if (googleId != other.googleId) return false
        if (stripeId != other.stripeId) return false
        if (appReviewed != other.appReviewed) return false
        if (instagramReviewed != other.instagramReviewed) return false
        if (trustpilotReviewed != other.trustpilotReviewed) return false
        if (marketplaceAutoReviewed != other.marketplaceAutoReviewed) return false
        if (marketplaceBookmarkPublic != other.marketplaceBookmarkPublic) return false
        if (online != other.online) return false
        if (unreadChat != other.unreadChat) return false
        // Date equality compares the millisecond instant, so two dates parsed from differently
        // formatted strings for the same moment are equal.
        if (lastSeen != other.lastSeen) return false
        if (enabled != other.enabled) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        // List equality is element-wise and order-sensitive: [1, 2] and [2, 1] are unequal, and a
        // null list is not equal to an empty list.
        if (preferredCategoryIds != other.preferredCategoryIds) return false
        if (pushMarketplaceBookmarkedListingStatusUpdate != other.pushMarketplaceBookmarkedListingStatusUpdate) return false
        if (pushMarketplaceBuyerAuthenticationReminder != other.pushMarketplaceBuyerAuthenticationReminder) return false
        if (pushMarketplaceNewBookmark != other.pushMarketplaceNewBookmark) return false
        if (pushMarketplaceNewChatMessage != other.pushMarketplaceNewChatMessage) return false
        if (pushMarketplaceNewFollower != other.pushMarketplaceNewFollower) return false
        if (pushMarketplaceNewListing != other.pushMarketplaceNewListing) return false
        if (pushMarketplaceNewReview != other.pushMarketplaceNewReview) return false
        if (pushMarketplaceOfferStatusUpdate != other.pushMarketplaceOfferStatusUpdate) return false
        if (pushMarketplacePriceDiscountAlert != other.pushMarketplacePriceDiscountAlert) return false
        if (pushMarketplaceTipAndPromotion != other.pushMarketplaceTipAndPromotion) return false
        if (emailMarketplaceBuyerAuthenticationReminder != other.emailMarketplaceBuyerAuthenticationReminder) return false
        if (emailMarketplaceNewChatMessage != other.emailMarketplaceNewChatMessage) return false
        if (emailMarketplaceOfferStatusUpdate != other.emailMarketplaceOfferStatusUpdate) return false
        if (emailMarketplacePriceDiscountAlert != other.emailMarketplacePriceDiscountAlert) return false
        if (emailMarketplaceTipAndPromotion != other.emailMarketplaceTipAndPromotion) return false
        if (emailMarketplaceSuccessfulListing != other.emailMarketplaceSuccessfulListing) return false
        if (_marketplaceListingCount != other._marketplaceListingCount) return false
        // The three rating values are BigDecimal as well, so they follow the same scale-sensitive
        // rule as balance: a rating of 4.5 does not equal 4.50.
        if (_marketplaceRating != other._marketplaceRating) return false
        if (_marketplaceRatingBuyer != other._marketplaceRatingBuyer) return false
        if (_marketplaceRatingSeller != other._marketplaceRatingSeller) return false
        if (_marketplaceReview != other._marketplaceReview) return false
        if (_marketplaceReviewBuyer != other._marketplaceReviewBuyer) return false
        if (_marketplaceReviewSeller != other._marketplaceReviewSeller) return false
        if (_marketplaceFollowerCount != other._marketplaceFollowerCount) return false
        if (_marketplaceFollowingCount != other._marketplaceFollowingCount) return false
        if (_marketplaceDescription != other._marketplaceDescription) return false
        if (_marketplaceLastCreatedAt != other._marketplaceLastCreatedAt) return false
        // The social counters are nullable Ints, so a count that is absent from the payload
        // differs from a count of zero.
        if (_socialPostCount != other._socialPostCount) return false
        if (_socialFollowerCount != other._socialFollowerCount) return false
        if (_socialFollowingCount != other._socialFollowingCount) return false
        if (_socialDescription != other._socialDescription) return false

        // Reached only when every one of the property pairs above matched.
        return true
    }

    // Combines the same properties that equals compares, in the same order, so two equal instances
    // always produce equal hashes. A nullable property contributes 0 when it is null. Each step
    // multiplies the running value by 31 before adding the next hash, and Int overflow simply
    // wraps around. If a property is added to equals but not here, equal objects still hash alike,
    // but hashed lookups get less selective. Adding it here without adding it to equals breaks the
    // hash contract.
    override fun hashCode(): Int {
        // Seeds the hash with id. Int.hashCode is the value itself, so id 5 starts at 5, and the
        // next step gives 31 * 5 + name.hashCode(), which is 155 plus the name's hash.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        // A null username adds 0, so null and a username whose string hash is 0 contribute the
        // same value, which equals still tells apart.
        result = 31 * result + (username?.hashCode() ?: 0)
        result = 31 * result + (igUsername?.hashCode() ?: 0)
        result = 31 * result + email.hashCode()
        // On the JVM a Boolean hashes to 1231 when true and 1237 when false, so each flag shifts
        // the result even when it is false.
        result = 31 * result + emailVerified.hashCode()
        result = 31 * result + sellerVerified.hashCode()
        result = 31 * result + businessVerified.hashCode()
        result = 31 * result + sellerVerifying.hashCode()
        result = 31 * result + role.hashCode()
        result = 31 * result + influencer.hashCode()
        result = 31 * result + (referralCodeUsed?.hashCode() ?: 0)
        result = 31 * result + (countryCode?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + phoneVerified.hashCode()
        // BigDecimal hashing includes scale, which matches the scale-sensitive equals check for
        // balance.
        result = 31 * result + balance.hashCode()
        result = 31 * result + (rewardTokenCount?.hashCode() ?: 0)
        // requestCount is added as a raw Int, the same value its hashCode would return.
        result = 31 * result + requestCount
        result = 31 * result + (lastRequestCreatedAt?.hashCode() ?: 0)
        result = 31 * result + (_profileImageUrl?.hashCode() ?: 0)
        result = 31 * result + (dateOfBirth?.hashCode() ?: 0)
        result = 31 * result + language.hashCode()
        result = 31 * result + (location?.hashCode() ?: 0)
        // Boxed Double hashing works from the bit pattern of the value, and a null latitude
        // contributes 0.
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        result = 31 * result + currency.hashCode()
        result = 31 * result + (appleId?.hashCode() ?: 0)
        result = 31 * result + (facebookId?.hashCode() ?: 0)
        result = 31 * result + (googleId?.hashCode() ?: 0)
        result = 31 * result + (stripeId?.hashCode() ?: 0)
        result = 31 * result + (appReviewed?.hashCode() ?: 0)
        result = 31 * result + (instagramReviewed?.hashCode() ?: 0)
        result = 31 * result + (trustpilotReviewed?.hashCode() ?: 0)
        result = 31 * result + marketplaceAutoReviewed.hashCode()
        result = 31 * result + marketplaceBookmarkPublic.hashCode()
        result = 31 * result + online.hashCode()
        result = 31 * result + unreadChat.hashCode()
        result = 31 * result + (lastSeen?.hashCode() ?: 0)
        result = 31 * result + enabled.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + updatedAt.hashCode()
        // List hashing combines the element hashes in order, so reordered category ids usually
        // produce a different hash. A null list adds 0, and an empty list adds 1.
        result = 31 * result + (preferredCategoryIds?.hashCode() ?: 0)
        result = 31 * result + pushMarketplaceBookmarkedListingStatusUpdate.hashCode()
        result = 31 * result + pushMarketplaceBuyerAuthenticationReminder.hashCode()
        result = 31 * result + pushMarketplaceNewBookmark.hashCode()
        result = 31 * result + pushMarketplaceNewChatMessage.hashCode()
        result = 31 * result + pushMarketplaceNewFollower.hashCode()
        result = 31 * result + pushMarketplaceNewListing.hashCode()
        result = 31 * result + pushMarketplaceNewReview.hashCode()
        result = 31 * result + pushMarketplaceOfferStatusUpdate.hashCode()
        result = 31 * result + pushMarketplacePriceDiscountAlert.hashCode()
        result = 31 * result + pushMarketplaceTipAndPromotion.hashCode()
        result = 31 * result + emailMarketplaceBuyerAuthenticationReminder.hashCode()
        result = 31 * result + emailMarketplaceNewChatMessage.hashCode()
        result = 31 * result + emailMarketplaceOfferStatusUpdate.hashCode()
        result = 31 * result + emailMarketplacePriceDiscountAlert.hashCode()
        result = 31 * result + emailMarketplaceTipAndPromotion.hashCode()
        result = 31 * result + emailMarketplaceSuccessfulListing.hashCode()
        result = 31 * result + _marketplaceListingCount
        result = 31 * result + _marketplaceRating.hashCode()
        result = 31 * result + _marketplaceRatingBuyer.hashCode()
        result = 31 * result + _marketplaceRatingSeller.hashCode()
        result = 31 * result + _marketplaceReview
        result = 31 * result + _marketplaceReviewBuyer
        result = 31 * result + _marketplaceReviewSeller
        result = 31 * result + _marketplaceFollowerCount
        result = 31 * result + _marketplaceFollowingCount
        result = 31 * result + (_marketplaceDescription?.hashCode() ?: 0)
        result = 31 * result + (_marketplaceLastCreatedAt?.hashCode() ?: 0)
        result = 31 * result + (_socialPostCount?.hashCode() ?: 0)
        result = 31 * result + (_socialFollowerCount?.hashCode() ?: 0)
        result = 31 * result + (_socialFollowingCount?.hashCode() ?: 0)
        result = 31 * result + (_socialDescription?.hashCode() ?: 0)
        // The final value may be negative because of wrap-around. This is valid for hashCode.
        return result
    }

    // Builds a single comma-separated description of every property, in the same order that equals
    // and hashCode use. It replaces the data-class default, so the text has no class name or
    // parentheses.
    override fun toString(): String {
        // The string starts with the bare id, with no "id=" label, followed by name=value pairs.
        // For example, id 5 and name Ann begin the string as "5, name=Ann, username=null". Null
        // values print as the word null.
        return "$id, name=$name, username=$username, igUsername=$igUsername, email=$email, emailVerified=$emailVerified, sellerVerified=$sellerVerified, businessVerified=$businessVerified, sellerVerifying=$sellerVerifying, role=$role, influencer=$influencer, referralCodeUsed=$referralCodeUsed, countryCode=$countryCode, phone=$phone, phoneVerified=$phoneVerified, balance=$balance, rewardTokenCount=$rewardTokenCount, requestCount=$requestCount, lastRequestCreatedAt=$lastRequestCreatedAt, _profileImageUrl=$_profileImageUrl, dateOfBirth=$dateOfBirth, language=$language, location=$location, latitude=$latitude, longitude=$longitude, currency=$currency, appleId=$appleId, facebookId=$facebookId, googleId=$googleId, stripeId=$stripeId, appReviewed=$appReviewed, instagramReviewed=$instagramReviewed, trustpilotReviewed=$trustpilotReviewed, marketplaceAutoReviewed=$marketplaceAutoReviewed, marketplaceBookmarkPublic=$marketplaceBookmarkPublic, online=$online, unreadChat=$unreadChat, lastSeen=$lastSeen, enabled=$enabled, createdAt=$createdAt, updatedAt=$updatedAt, preferredCategoryIds=$preferredCategoryIds, pushMarketplaceBookmarkedListingStatusUpdate=$pushMarketplaceBookmarkedListingStatusUpdate, pushMarketplaceBuyerAuthenticationReminder=$pushMarketplaceBuyerAuthenticationReminder, pushMarketplaceNewBookmark=$pushMarketplaceNewBookmark, pushMarketplaceNewChatMessage=$pushMarketplaceNewChatMessage, pushMarketplaceNewFollower=$pushMarketplaceNewFollower, pushMarketplaceNewListing=$pushMarketplaceNewListing, pushMarketplaceNewReview=$pushMarketplaceNewReview, pushMarketplaceOfferStatusUpdate=$pushMarketplaceOfferStatusUpdate, pushMarketplacePriceDiscountAlert=$pushMarketplacePriceDiscountAlert, pushMarketplaceTipAndPromotion=$pushMarketplaceTipAndPromotion, emailMarketplaceBuyerAuthenticationReminder=$emailMarketplaceBuyerAuthenticationReminder, emailMarketplaceNewChatMessage=$emailMarketplaceNewChatMessage, emailMarketplaceOfferStatusUpdate=$emailMarketplaceOfferStatusUpdate, emailMarketplacePriceDiscountAlert=$emailMarketplacePriceDiscountAlert, emailMarketplaceTipAndPromotion=$emailMarketplaceTipAndPromotion, emailMarketplaceSuccessfulListing=$emailMarketplaceSuccessfulListing, _marketplaceListingCount=$_marketplaceListingCount, _marketplaceRating=$_marketplaceRating, _marketplaceRatingBuyer=$_marketplaceRatingBuyer, _marketplaceRatingSeller=$_marketplaceRatingSeller, _marketplaceReview=$_marketplaceReview, _marketplaceReviewBuyer=$_marketplaceReviewBuyer, _marketplaceReviewSeller=$_marketplaceReviewSeller, _marketplaceFollowerCount=$_marketplaceFollowerCount, _marketplaceFollowingCount=$_marketplaceFollowingCount, _marketplaceDescription=$_marketplaceDescription, _marketplaceLastCreatedAt=$_marketplaceLastCreatedAt, _socialPostCount=$_socialPostCount, _socialFollowerCount=$_socialFollowerCount, _socialFollowingCount=$_socialFollowingCount, _socialDescription=$_socialDescription"
    }
}
