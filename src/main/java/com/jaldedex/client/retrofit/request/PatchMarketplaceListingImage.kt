/*
 * Request body mirroring a marketplace listing image, with Moshi keys mapped to snake_case and
 * Parcelable so it can travel between Android components. The secondary constructor copies a
 * MarketplaceListingImage field by field, turning format into its string form and system remarks
 * into JSON text through the shared companion adapter.
 */
package com.jaldedex.client.retrofit.request

import android.os.Parcelable
import com.github.fennoza.android.moshi.TinyintBool
import com.jaldedex.common.retrofit.model.MarketplaceListingImage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.jaldedex.client.retrofit.ClientRetrofitService
import com.jaldedex.common.retrofit.model.RequestImageRemark
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class PatchMarketplaceListingImage(
		var id: Int,
		@Json(name = "marketplace_ad_id")
		var listingId: Int,
		@Json(name = "service_request_id")
		var serviceRequestId: Int,
		@Json(name = "user_id")
		var userId: Int,
		@Json(name = "image_url")
		var _imageUrl: String?,
		var format: String?,
		var height: Int?,
		var width: Int?,
		var source: String?,
		@Json(name = "system_image_remark")
		var systemRemarks: String?,
		@Json(name = "user_image_remark")
		var userRemarks: String?,
		@TinyintBool
		var enabled: Boolean,
		@Json(name = "created_at")
		var createdAt: Date,
		@Json(name = "updated_at")
		var updatedAt: Date
): Parcelable
{
	// System remarks are sent serialized as a JSON string
	constructor (image: MarketplaceListingImage ): this(
		id = image.id,
		listingId = image.listingId,
		serviceRequestId = image.serviceRequestId,
		userId = image.userId,
		_imageUrl = image._imageUrl,
		format = image.format.toString(),
		height = image.height,
		width = image.width,
		source = image.source,
		systemRemarks = requestImageRemarkAdapter.toJson(image.systemRemarks),
		userRemarks = image.userRemarks,
		enabled = image.enabled,
		createdAt = image.createdAt,
		updatedAt = image.updatedAt
	)

	companion object {

		// lazy postpones reading ClientRetrofitService.moshi until the first conversion, and its
		// default synchronized mode builds only one adapter even when several threads convert at
		// once.
		private val remarkAdapterLazy = lazy {
			ClientRetrofitService.moshi.adapter(RequestImageRemark::class.java)
		}

		// Each access returns that same cached adapter instance.
		val requestImageRemarkAdapter: JsonAdapter<RequestImageRemark> get() = remarkAdapterLazy.value
	}
}
