/*
 * Models a service request image as Moshi decodes it from JSON, mapping snake_case keys onto
 * properties, and lets it travel as a Parcelable or Serializable. Two extra constructors build
 * images locally, one from a bare URL and one deriving an indexed image from an existing one. The
 * markedImages property fans one image out into a copy per marked URL, and the two URL methods
 * rewrite the stored URL's host from string resources.
 */
package com.jaldedex.common.retrofit.model

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import com.github.fennoza.android.moshi.StringList
import com.github.fennoza.android.moshi.TinyintBool
import com.github.fennoza.android.retrofit.adapter.Archived
import com.github.fennoza.android.retrofit.adapter.TryOrNull
import com.github.fennoza.android.retrofit.enums.MimeType
import com.github.fennoza.android.util.replaceUrlHost
import com.jaldedex.common.R
import com.jaldedex.common.retrofit.enums.RequestImageType
import com.jaldedex.common.retrofit.model.image.AuthenticationImage
import com.jaldedex.common.retrofit.model.image.MarkedImage
import com.jaldedex.common.retrofit.model.image.MarkedImages
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true) @Parcelize data class RequestImage(
    override var id: Int,
    @Json(name = "service_request_id") override var serviceRequestId: Int,
    @Json(name = "service_request_additional_id") var serviceRequestAdditionalId: Int?,
    @Json(name = "user_id") override var userId: Int,
    var type: RequestImageType,

    @Json(name = "image_url") override var _imageUrl: String?,
    @StringList @Json(name = "marker_image_url") override var _markedImageUrls: List<String>?,
    @Transient override var _markedImageUrl: String? = null,

    @TryOrNull override var format: MimeType.Image?,
    override var height: Int?, override var width: Int?,
    override var source: String?,

    @Archived(tryOrNull = true)
    @Json(name = "system_image_remark") override var systemRemarks: RequestImageRemark?,
    @Json(name = "user_image_remark") override var userRemarks: String?,
    @Json(name = "checker_id") var authenticatorId: Int?,
    @Json(name = "checker_image_remark") var authenticatorRemarks: String?,
    @TinyintBool override var enabled: Boolean,

    @Json(name = "created_at") override var createdAt: Date,
    @Json(name = "updated_at") override var updatedAt: Date
): AuthenticationImage, MarkedImage, MarkedImages, Parcelable, Serializable {
    /**
     * Builds a local image with userId 0, type INITIAL, enabled true and both timestamps at the
     * current time. The same url fills _imageUrl and _markedImageUrl, and size, format and remarks
     * stay null.
     */
    constructor(serviceRequestId: Int, id: Int, url: String) : this(
        id,
        serviceRequestId,
        null,
        0,
        RequestImageType.INITIAL,

        url,
        null,
        url,

        null,
        null, null,
        null,

        null,
        null,
        null, null,
        true,

        Calendar.getInstance().time,
        Calendar.getInstance().time
    )

    // Derived image: its id is the original id times ten plus the index
    constructor(image: RequestImage, index: Int, url: String) : this(
        image.id * 10 + index,
        image.serviceRequestId,
        null,
        image.userId,
        image.type,

        image._imageUrl,
        null,
        url,

        image.format,
        null, null,
        image.source,

        image.systemRemarks,
        null,
        null, null,
        image.enabled,

        image.createdAt,
        image.updatedAt
    )

    // One copy of this image for each of its marked URLs, or null without any
    val markedImages: List<RequestImage>?
        get() = _markedImageUrls?.map { copy(_markedImageUrl = it) }

    /**
     * Swaps the host of the stored URL for url_request_image_prefix. If replaceUrlHost returns
     * null, the raw URL comes back, and a null stored URL gives null.
     */
    override fun imageUrl(r: Resources): String? =
        _imageUrl?.replaceUrlHost(r, R.string.url_request_image_prefix) ?: _imageUrl

    /**
     * Works like imageUrl but uses the watermarked prefix resource instead.
     */
    override fun imageWatermarkedUrl(r: Resources): String? =
        _imageUrl?.replaceUrlHost(r, R.string.url_request_image_watermarked_prefix) ?: _imageUrl
}
