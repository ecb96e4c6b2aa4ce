/*
 * Builds the Moshi-serialised, Parcelable body for posting a tagged service request, with JSON
 * keys set per field by the annotations. The secondary constructor turns a Request, its indexed
 * asset images, optional photo placeholders, an optional listing id and the QR code string into
 * that flat body. It fills defaults for missing values and leaves out the source fields when a
 * listing id is given.
 */
package com.jaldedex.client.retrofit.request

import android.os.Parcelable
import com.github.fennoza.android.util.isFalsy
import com.jaldedex.common.retrofit.model.AssetImage
import com.jaldedex.common.retrofit.model.PhotoPlaceholder
import com.jaldedex.common.retrofit.model.Request
import java.math.BigDecimal
import java.math.BigInteger
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class PostRequestWithTag(
    @Json(name = "marketplace_ad_id") var listingId: Int?,
    @Json(name = "service_set_id") var serviceSetId: Int,
    @Json(name = "category_id") var categoryId: Int,
    @Json(name = "brand_id") var brandId: Int,
    @Json(name = "model_id") var modelId: Int,
    @Json(name = "user_custom_code") var customCode: String?,
    @Json(name = "qr_code_string") var qrCodeString: String,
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
    @Json(name = "product_source_currency") var sourceCurrency: String?,
) : Parcelable {
    // Source details are only sent when the request is not tied to a listing.
    constructor(
        request: Request,
        images: Map<Int, AssetImage>,
        placeholders: List<PhotoPlaceholder>?,
        listingId: Int?,
        qrCodeString: String,
    ) : this(
        listingId = listingId,
        serviceSetId = request.serviceSetId ?: 0,
        categoryId = request.categoryId,
        brandId = request.brandId,
        modelId = request.modelId,
        customCode = request.customCode,
        qrCodeString = qrCodeString,
        productSku = request.productSku,
        productTitle = request.productTitle ?: request.model?._title ?: "",
        serviceLevelId = request.serviceLevel?.id ?: 0,
        extraServiceIds = request.extraServices?.map { it.id },
        serviceRequestPromotionCode = request.promotion?.code,
        userRemarks = request.userRemarks,
        images =
            images.map { (index, image) ->
                placeholders?.firstOrNull { it.index == index }
                    ?.let { placeholder ->
                        PostImage(
                            placeholder = placeholder,
                            assetImage = image,
                        )
                    }
                    ?: PostImage(
                        index = index,
                        assetImage = image,
                    )
            },
        sourceType = request.sourceType?.takeIf { listingId.isFalsy() },
        sourceRemarks =
            request.sourceRemarks?.takeIf {
                // Remarks need a non-blank sourceType on the original request, not on the filtered
                // sourceType field, as well as a listingId for which isFalsy holds.
                listingId.isFalsy() && !request.sourceType.isNullOrBlank()
            },
        sourcePrice =
            request.sourcePrice?.let {
                (if (it.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else it.stripTrailingZeros()).toPlainString()
            }?.takeIf { listingId.isFalsy() },
        sourceCurrency = request.sourceCurrency?.currencyCode?.takeIf { listingId.isFalsy() },
    )
}
