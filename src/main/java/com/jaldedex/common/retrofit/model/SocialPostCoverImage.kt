/*
 * Holds a social post's cover image format, size and URL, parsed from JSON by a generated Moshi
 * adapter and made Parcelable, while implementing the image package's interface of the same simple
 * name.
 */
package com.jaldedex.common.retrofit.model

import android.os.Parcelable
import com.github.fennoza.android.retrofit.adapter.TryOrNull
import com.github.fennoza.android.retrofit.enums.MimeType
import com.github.fennoza.android.view.IntId
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The interface has to be written fully qualified because its simple name clashes with this class;
 * every cover field except id is nullable, so JSON without cover data still parses.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class SocialPostCoverImage(
        override var id: Int,

        @TryOrNull
        @Json(name = "cover_image_format")
        override var coverImageFormat: MimeType.Image?,

        @Json(name = "cover_image_height")
        override var coverImageHeight: Int?,

        @Json(name = "cover_image_width")
        override var coverImageWidth: Int?,

        @Json(name = "cover_image_url")
        override var _coverImageUrl: String?
) : com.jaldedex.common.retrofit.model.image.SocialPostCoverImage, IntId, Parcelable
