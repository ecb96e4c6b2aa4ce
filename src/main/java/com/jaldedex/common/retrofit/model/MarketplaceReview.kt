/*
 * Describes one review left on a marketplace listing, read from JSON by a generated Moshi adapter
 * and passed between Android components as a Parcelable. Each @Json name maps a snake_case key to
 * its property. The review carries a single user profile, and the type field decides whether that
 * profile is read as the buyer or the seller.
 */
package com.jaldedex.common.retrofit.model

import android.os.Parcelable
import com.github.fennoza.android.moshi.StringList
import com.github.fennoza.android.retrofit.adapter.TryOrNull
import com.github.fennoza.android.retrofit.enums.MimeType
import com.github.fennoza.android.view.IntId
import com.jaldedex.common.retrofit.enums.MarketplaceReviewType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Date

@JsonClass(generateAdapter = true)
@Parcelize
data class MarketplaceReview(
        override var id: Int,

        @Json(name = "marketplace_ad_id")
        var listingId: Int,

        @Json(name = "seller_id")
        var sellerId: Int,

        @Json(name = "buyer_id")
        var buyerId: Int,

        @Json(name = "user_id")
        var userId: Int,

        var type: MarketplaceReviewType,

        @Json(name = "review_rating")
        var rating: Float,

        @Json(name = "review_comment")
        var comment: String?,

        @StringList @Json(name = "image_urls")
        var imageUrls: List<String>,

        @TryOrNull
        var format: MimeType.Image?,

        var height: Int?,

        var width: Int?,

        @Json(name = "created_at")
        var createdAt: Date,

        @Json(name = "updated_at")
        var updatedAt: Date,

        @Json(name = "marketplace_ad")
        var listing: MarketplaceListingReviewSnippet?,

        var user: IdentifiableProfile?
) : IntId, Parcelable {

    /**
     * Gives the attached user only when the review type is FROM_BUYER, otherwise null, so at most
     * one of buyer and seller is non-null.
     */
    val buyer: IdentifiableProfile?
        get() = user?.takeIf { type == MarketplaceReviewType.FROM_BUYER }

    /**
     * Mirrors buyer: gives the attached user only for FROM_SELLER reviews, so a null user or any
     * other type yields null.
     */
    val seller: IdentifiableProfile?
        get() = user?.takeIf { type == MarketplaceReviewType.FROM_SELLER }
}
