/*
 * Builds the request body for posting a service request by flattening a Request model and its
 * uploaded images into ids, codes and strings. Moshi maps each property to its snake_case JSON
 * key, and Parcelize lets the object travel in a Bundle. The secondary constructor does all the
 * deriving: defaults for missing ids, image-to-placeholder pairing by index, and source fields
 * kept only when listingId.isFalsy() holds.
 */
package com.jaldedex.client.retrofit.request

import android.os.Parcelable
import com.github.fennoza.android.util.isFalsy
import com.jaldedex.common.retrofit.model.AssetImage
import com.jaldedex.common.retrofit.model.ExtraService
import com.jaldedex.common.retrofit.model.PhotoPlaceholder
import com.jaldedex.common.retrofit.model.Request
import com.squareup.moshi.Json
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostRequest(
    @Json(name = "marketplace_ad_id") var listingId: Int?,
    @Json(name = "service_set_id") var serviceSetId: Int,
    @Json(name = "category_id") var categoryId: Int,
    @Json(name = "brand_id") var brandId: Int,
    @Json(name = "model_id") var modelId: Int,
    @Json(name = "certificate_owner_name") var certOwnerName: String?,
    @Json(name = "user_custom_code") var customCode: String?,
    @Json(name = "product_sku") var productSku: String?,
    @Json(name = "product_title") var productTitle: String,
    @Json(name = "service_level_id") var serviceLevelId: Int,
    @Json(name = "service_extra_service_ids") var extraServiceIds: List<Int>?,
    @Json(name = "service_request_promotion_code") var serviceRequestPromotionCode: String?,
    @Json(name = "user_remark") var userRemarks: String?,
    var images: List<PostImage>,
    @Json(name = "product_source_type") var sourceType: String?,
    @Json(name = "product_source_remark") var sourceRemarks: String?,
    @Json(name = "product_source_price") var sourcePrice: String?,
    @Json(name = "product_source_currency") var sourceCurrency: String?
) : Parcelable {
    /**
     * A missing serviceSetId or serviceLevel becomes 0, and the title falls back to the model's
     * _title, then to an empty string. Source remarks also need a non-blank sourceType to be kept.
     */
    constructor(
        request: Request,
        images: Map<Int, AssetImage>,
        placeholders: List<PhotoPlaceholder>?,
        listingId: Int?
    ) : this(
        listingId,
        request.serviceSetId ?: 0,
        request.categoryId,
        request.brandId,
        request.modelId,
        request.certOwnerName,
        request.customCode,
        request.productSku,
        request.productTitle ?: request.model?._title ?: "",
        request.serviceLevel?.id ?: 0,
        request.extraServices?.map(ExtraService::id),
        request.promotion?.code,
        request.userRemarks,
        images.map { (index, asset) ->
            val placeholder = placeholders?.find { it.index == index }
            // The first placeholder with a matching index wins. Without one, the image is built
            // from its map key alone.
            placeholder?.let { PostImage(it, asset) } ?: PostImage(index, asset)
        },
        // Source details are only sent when there is no listing
        request.sourceType.takeIf { listingId.isFalsy() },
        request.sourceRemarks
            .takeIf { !request.sourceType.isNullOrBlank() }
            .takeIf { listingId.isFalsy() },
        request.sourcePrice?.run {
            // Zero of any scale is sent as BigDecimal.ZERO, so it prints as "0".
            if (signum() == 0) {
                BigDecimal.ZERO
            } else {
                // Trailing zeros are stripped, so 12.500 becomes "12.5". toPlainString keeps 1000
                // as "1000", even though stripping gives the form 1E+3.
                stripTrailingZeros()
            }
        }?.toPlainString()
            .takeIf { listingId.isFalsy() },
        request.sourceCurrency?.currencyCode.takeIf { listingId.isFalsy() }
    )
}
