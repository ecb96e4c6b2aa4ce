/*
 * Models a social post that a generated Moshi adapter decodes from snake_case JSON and that
 * Android can pass between components as a Parcelable. @Json maps each JSON key to a property, and
 * the fennoza annotations mark fields that go through that library's adapters. The cover-image
 * fields implement the cover-image interfaces. coverImages builds its result from the images list.
 */
package com.jaldedex.common.retrofit.model

import android.os.Parcelable
import com.github.fennoza.android.moshi.StringList
import com.github.fennoza.android.moshi.TinyintBool
import com.github.fennoza.android.retrofit.adapter.Archived
import com.github.fennoza.android.retrofit.adapter.TryOrNull
import com.github.fennoza.android.retrofit.enums.MimeType
import com.github.fennoza.android.view.IntId
import com.jaldedex.common.retrofit.model.image.ImagesNullable
import com.jaldedex.common.retrofit.model.image.SocialPostCoverImage
import com.jaldedex.common.retrofit.model.image.SocialPostCoverImages
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Every constructor parameter has a default, so the generated adapter uses it when a key is
 * absent. createdAt and updatedAt fall back to the moment the object is built. The fields under
 * Optional fields stay null unless the response carries their keys.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class SocialPost (
    override var id: Int = 0,
    @Json(name = "uuid") var sid: String = "",
    @Json(name = "user_id") var userId: Int = 0,
    @Json(name = "category_id") var categoryId: Int? = null,
    @Json(name = "brand_id") var brandId: Int? = null,
    @Json(name = "model_id") var modelId: Int? = null,
    var content: String? = null,
    @StringList @Json(name = "hashtag") var hashtags: List<String> = emptyList(),
    @TryOrNull @Json(name = "cover_image_format") override var coverImageFormat: MimeType.Image? = null,
    @Json(name = "cover_image_height") override var coverImageHeight: Int? = null,
    @Json(name = "cover_image_width") override var coverImageWidth: Int? = null,
    @Json(name = "cover_image_url") override var _coverImageUrl: String? = null,
    @StringList @Json(name = "image_urls") override var _imageUrls: List<String>? = emptyList(),
    @Json(name = "like_count") var likeCount: Int = 0,
    @Json(name = "comment_count") var commentCount: Int = 0,
    var device: String? = null,
    var language: String? = null,
    @Json(name = "location_coordinate_latitude") var latitude: Double? = null,
    @Json(name = "location_coordinate_longitude") var longitude: Double? = null,
    @Archived(tryOrNull = true) @Json(name = "latest_comments") var latestComments: List<SocialPostCommentSimple>? = null,
    @Json(name = "last_comment_created_at") var lastCommentCreatedAt: Date? = null,
    @TinyintBool var public: Boolean = true,
    @TinyintBool var enabled: Boolean = true,
    @Json(name = "created_at") var createdAt: Date = Date(),
    @Json(name = "updated_at") var updatedAt: Date = Date(),

    // Optional fields
    var user: SocialProfile? = null,
    @Json(name = "user_social_post_image") var images: List<SocialPostImage>? = null,
    @Json(name = "user_liked") var liked: Boolean? = null,
    @Json(name = "user_following_social_post") var _following: Boolean? = null,
    @Json(name = "user_blocked") var _blocked: Boolean? = null

) : SocialPostCoverImage, SocialPostCoverImages, ImagesNullable, IntId, Parcelable {
    // Returns null when images was not sent. Otherwise it returns one cover image per
    // SocialPostImage, in the same order, so an empty list yields an empty list.
    override fun coverImages(): List<SocialPostCoverImage>? {
        return images?.map { it.asCoverImage() }
    }

    // Path parameter names of the host-root endpoints
    object URLParam {
        const val ID = "id"
    }

    // Holds names the code shares outside a single post instance.
    companion object {
        const val FIELD_HASHTAG = "hashtag"
    }
}
