/*
 * Holds one image for a request: its URL, two remark strings under snake_case JSON names, and a
 * source, made Parcelable so it can travel between Android components. The secondary constructors
 * build one from an AssetImage by serializing a RequestImageRemark made from its metadata into the
 * system remark, leaving the user remark null.
 */
package com.jaldedex.client.retrofit.request

import android.os.Parcelable
import com.jaldedex.common.retrofit.model.AssetImage
import com.jaldedex.common.retrofit.model.PhotoPlaceholder
import com.jaldedex.client.retrofit.ClientRetrofitService
import com.jaldedex.common.retrofit.model.RequestImageRemark
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostImage(
    @Json(name = "image_url")
    var imageUrl: String,

    @Json(name = "system_image_remark")
    var systemRemarks: String?,

    @Json(name = "user_image_remark")
    var userRemarks: String?,

    var source: AssetImage.Source?
) : Parcelable {
    constructor(assetImage: AssetImage) : this(
        assetImage.url,
        requestImageRemarkAdapter.toJson(RequestImageRemark(assetImage.metadata)),
        null,
        assetImage.source
    )

    /**
     * Differs from the AssetImage constructor only in passing the index into RequestImageRemark
     * along with the metadata.
     */
    constructor(index: Int, assetImage: AssetImage) : this(
        assetImage.url,
        requestImageRemarkAdapter.toJson(RequestImageRemark(assetImage.metadata, index)),
        null,
        assetImage.source
    )

    /**
     * Passes the placeholder into RequestImageRemark along with the metadata, so the system remark
     * JSON is built from both.
     */
    constructor(placeholder: PhotoPlaceholder, assetImage: AssetImage) : this(
        assetImage.url,
        requestImageRemarkAdapter.toJson(RequestImageRemark(assetImage.metadata, placeholder)),
        null,
        assetImage.source
    )

    companion object {

        // Built lazily, so ClientRetrofitService.moshi is read only when a PostImage is first built from an
        // AssetImage; one adapter serves every instance.
        val requestImageRemarkAdapter: JsonAdapter<RequestImageRemark> by lazy {
            ClientRetrofitService.moshi.adapter(RequestImageRemark::class.java)
        }

    }
}
