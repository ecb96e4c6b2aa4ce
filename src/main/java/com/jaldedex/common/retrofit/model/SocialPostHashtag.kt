/*
 * Models one hashtag as Moshi reads it from JSON, using the @Json keys for snake_case fields, and
 * is Parcelable so it can be passed between Android components. It fills the cover-image,
 * multi-image, IntId and Description interfaces through overridden properties, with one
 * description field per language. A title-only constructor makes an instance without server data,
 * and two helpers give the title with and without a leading hash sign.
 */
package com.jaldedex.common.retrofit.model

import android.content.res.Resources
import android.os.Parcelable

import com.github.fennoza.android.moshi.TinyintBool
import com.github.fennoza.android.retrofit.adapter.Archived
import com.github.fennoza.android.retrofit.adapter.TryOrNull
import com.github.fennoza.android.retrofit.enums.MimeType
import com.github.fennoza.android.view.IntId
import com.jaldedex.common.retrofit.model.i18n.Description
import com.jaldedex.common.retrofit.model.image.SocialPostCoverImages
import com.squareup.moshi.Json

import java.util.Date

import kotlin.jvm.JvmField

import kotlinx.parcelize.Parcelize

@Parcelize
data class SocialPostHashtag(

    override var id: Int,

    var index: Int,

    @JvmField var featured: Int,

    var title: String,

    @Json(name = "description")
    override var _description: String?,

    @Json(name = "description_tc")
    override var _descriptionZhHant: String?,

    @Json(name = "description_sc")
    override var _descriptionZhHans: String?,

    @Json(name = "description_ja")
    override var _descriptionJa: String?,

    @Json(name = "description_pl")
    override var _descriptionPl: String?,

    @Json(name = "post_count")
    var postCount: Int?,

    @TryOrNull
    @Json(name = "cover_image_format")
    override var coverImageFormat: MimeType.Image?,

    @Json(name = "cover_image_height")
    override var coverImageHeight: Int?,

    @Json(name = "cover_image_width")
    override var coverImageWidth: Int?,

    @Json(name = "cover_image_url")
    override var _coverImageUrl: String?,

    @Archived(tryOrNull = true)
    @Json(name = "latest_posts")
    var latestPosts: List<SocialPostCoverImage>?,

    @TinyintBool
    var public: Boolean,

    @TinyintBool
    var enabled: Boolean,

    @Json(name = "last_post_created_at")
    var lastPostCreatedAt: Date?,

    @Json(name = "created_at")
    var createdAt: Date,

    @Json(name = "updated_at")
    var updatedAt: Date,

    ) : com.jaldedex.common.retrofit.model.image.SocialPostCoverImage, SocialPostCoverImages, IntId, Parcelable, Description {

    /**
     * Builds a hashtag from a title alone: id, index and featured are 0, public and enabled are
     * true, both timestamps are the current time, and every other optional field is null.
     */
    constructor(title: String) : this(
        id = 0,
        index = 0,
        featured = 0,
        title = title,
        postCount = null,
        latestPosts = null,
        lastPostCreatedAt = null,
        public = true,
        enabled = true,
        _description = null,
        _descriptionZhHant = null,
        _descriptionZhHans = null,
        _descriptionJa = null,
        _descriptionPl = null,
        createdAt = Date(),
        updatedAt = Date(),
        coverImageFormat = null,
        coverImageWidth = null,
        coverImageHeight = null,
        _coverImageUrl = null
    )

    fun titleSigned(r: Resources) = "#\u200a${titleUnsigned(r)}"

    /**
     * Strips one leading "#" and then trims whitespace: "#art " gives "art", but "##art" keeps one
     * "#", and " #art" still gives "art" because the trim runs after the prefix check.
     */
    fun titleUnsigned(r: Resources) = r.run { title.removePrefix("#").trim() }

    /**
     * The cover images are the latest posts, so this is null whenever latestPosts is null, as
     * after the title-only constructor.
     */
    override fun coverImages() = latestPosts

    // Path parameter names of the host-root endpoints
    object URLParam {
        const val QUERY = "query"
    }
}
