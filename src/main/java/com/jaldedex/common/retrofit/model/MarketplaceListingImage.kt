/*
 * Models one marketplace listing image, built either by Moshi through a generated adapter or by
 * copying a RequestImage with the secondary constructor. Through AuthenticationImage it exposes
 * the stored _imageUrl in two forms, plain and watermarked, each rewritten with its own
 * string-resource prefix. Parcelize lets it be passed between Android components.
 */
package com.jaldedex.common.retrofit.model

import android.content.res.Resources
import android.os.Parcelable
import com.github.fennoza.android.moshi.TinyintBool
import com.github.fennoza.android.retrofit.adapter.Archived
import com.github.fennoza.android.retrofit.adapter.TryOrNull
import com.github.fennoza.android.retrofit.enums.MimeType
import com.github.fennoza.android.util.replaceUrlHost
import com.jaldedex.common.R
import com.jaldedex.common.retrofit.model.image.AuthenticationImage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Date

@JsonClass(generateAdapter = true)
@Parcelize
data class MarketplaceListingImage(
    override var id: Int,

    @Json(name = "marketplace_ad_id")
    var listingId: Int,

    @Json(name = "service_request_id")
    override var serviceRequestId: Int,

    @Json(name = "user_id")
    override var userId: Int,

    @Json(name = "image_url")
    override var _imageUrl: String?,

    @TryOrNull
    override var format: MimeType.Image?,

    override var height: Int?,

    override var width: Int?,

    override var source: String?,

    @Archived(tryOrNull = true)
    @Json(name = "system_image_remark")
    override var systemRemarks: RequestImageRemark?,

    @Json(name = "user_image_remark")
    override var userRemarks: String?,

    @TinyintBool
    override var enabled: Boolean,

    @Json(name = "created_at")
    override var createdAt: Date,

    @Json(name = "updated_at")
    override var updatedAt: Date,

    ) : AuthenticationImage, Parcelable {

    /**
     * Copies each field that RequestImage shares with this class; listingId is not taken from the
     * RequestImage and is set to 0.
     */
    constructor(image: RequestImage) : this(
        id = image.id,
        listingId = 0,
        serviceRequestId = image.serviceRequestId,
        userId = image.userId,
        _imageUrl = image._imageUrl,
        format = image.format,
        height = image.height,
        width = image.width,
        source = image.source,
        systemRemarks = image.systemRemarks,
        userRemarks = image.userRemarks,
        enabled = image.enabled,
        createdAt = image.createdAt,
        updatedAt = image.updatedAt
    )

    /**
     * A null _imageUrl yields null. Otherwise the host is replaced using the
     * url_listing_image_prefix resource, and if replaceUrlHost returns null, the raw _imageUrl is
     * returned unchanged.
     */
    override fun imageUrl(r: Resources) =
        _imageUrl?.replaceUrlHost(
            r,
            R.string.url_listing_image_prefix
        ) ?: _imageUrl

    /**
     * Same fallback as imageUrl but with the watermarked prefix resource, so both URLs are derived
     * from the same stored _imageUrl.
     */
    override fun imageWatermarkedUrl(r: Resources) =
        _imageUrl?.replaceUrlHost(
            r,
            R.string.url_listing_image_watermarked_prefix
        ) ?: _imageUrl
}
