/*
 * Holds one image attached to a social post, read from JSON whose snake_case keys are mapped by
 * the @Json names, and Parcelable so it can travel in Android bundles. Several fields carry custom
 * adapter annotations from the imported library. asCoverImage exposes the same format, size and
 * URL through the cover-image interface.
 */
package com.jaldedex.common.retrofit.model

import android.os.Parcelable
import com.github.fennoza.android.moshi.TinyintBool
import com.github.fennoza.android.retrofit.adapter.Archived
import com.github.fennoza.android.retrofit.adapter.TryOrNull
import com.github.fennoza.android.retrofit.enums.MimeType
import com.github.fennoza.android.view.IntId
import com.jaldedex.common.retrofit.model.image.SocialPostCoverImage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SocialPostImage(
    override var id: Int,
    @Json(name = "user_social_post_id")
    var postId: Int,
    @Json(name = "user_id")
    var userId: Int,
    @Json(name = "image_url")
    override var _imageUrl: String,
    @TryOrNull
    var format: MimeType.Image?,
    var height: Int?,
    var width: Int?,
    @Archived(tryOrNull = true)
    @Json(name = "system_image_remark")
    var systemRemarks: RequestImageRemark?,
    @TinyintBool
    var enabled: Boolean,
    @Json(name = "created_at")
    var createdAt: Date,
    @Json(name = "updated_at")
    var updatedAt: Date,
) : com.jaldedex.common.retrofit.model.image.SocialPostImage, IntId, Parcelable {
    /**
     * Builds a new anonymous object on each call whose vars are copied from this image at that
     * moment, so later edits on either side do not reach the other.
     */
    fun asCoverImage() = object : SocialPostCoverImage {
        override var coverImageFormat = this@SocialPostImage.format
        override var coverImageHeight = this@SocialPostImage.height
        override var coverImageWidth = this@SocialPostImage.width
        // Typed String? because an overriding var must match the interface's nullable type, though
        // the value copied here is never null.
        override var _coverImageUrl: String? = this@SocialPostImage._imageUrl
    }
}
