/*
 * Request body for posting a marketplace listing image. It is Parcelable, and its Moshi field
 * names give the JSON keys. It can be built field by field or copied from a
 * MarketplaceListingImage. When copying, only the system remarks are changed: they are turned into
 * a JSON string by a shared adapter built on ClientRetrofitService's Moshi instance.
 */
package com.jaldedex.client.retrofit.request

import android.os.Parcelable
import com.github.fennoza.android.retrofit.enums.MimeType
import com.jaldedex.common.retrofit.model.MarketplaceListingImage
import com.jaldedex.client.retrofit.ClientRetrofitService
import com.jaldedex.common.retrofit.model.RequestImageRemark
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter

@Parcelize
data class PostMarketplaceListingImage(
        @Json(name = "service_request_id") var serviceRequestId: Int,
        @Json(name = "image_url") var imageUrl: String?,
        var format: MimeType.Image?,
        var height: Int?,
        var width: Int?,
        var source: String?,
        @Json(name = "system_image_remark") var systemRemarks: String?,
        @Json(name = "user_image_remark") var userRemarks: String?) : Parcelable {

    /**
     * Copies the image field by field. A null systemRemarks stays null because the safe call skips
     * toJson. Any other value is sent as encoded JSON text.
     */
    constructor(image: MarketplaceListingImage) : this(image.serviceRequestId, image._imageUrl, image.format, image.height,
            image.width, image.source, image.systemRemarks?.let(requestImageRemarkAdapter::toJson), image.userRemarks)

    companion object {

        // Created on first access and then reused by every later copy.
        val requestImageRemarkAdapter: JsonAdapter<RequestImageRemark> by lazy {
            ClientRetrofitService.moshi.adapter(RequestImageRemark::class.java)
        }

    }
}
