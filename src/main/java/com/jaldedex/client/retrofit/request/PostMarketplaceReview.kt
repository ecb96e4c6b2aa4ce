/*
 * Parcelable request body for posting a marketplace review. The rating is required, while the
 * buyer, comment and image URLs may be null.
 */
package com.jaldedex.client.retrofit.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class PostMarketplaceReview(
        @Json(name = "buyer_id") var buyerId: Int?,
        @Json(name = "review_rating") var rating: Int,
        @Json(name = "review_comment") var comments: String?,
        @Json(name = "image_urls") var imageUrls: String?) : Parcelable
