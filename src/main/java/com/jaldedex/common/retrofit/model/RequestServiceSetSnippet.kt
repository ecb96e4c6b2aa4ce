/*
 * Holds a short view of a service request set, with the ids of its category, brand and model plus
 * the optional nested objects and images. Unlike RequestResult, it has no @JsonClass annotation
 * and does not implement Serializable.
 */
package com.jaldedex.common.retrofit.model

import android.os.Parcelable
import com.github.fennoza.android.view.IntId
import com.squareup.moshi.Json
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequestServiceSetSnippet(
    override var id: Int,
    @Json(name = "uuid") var sid: String,
    @Json(name = "category_id") var categoryId: Int,
    @Json(name = "brand_id") var brandId: Int,
    @Json(name = "model_id") var modelId: Int,
    @Json(name = "product_sku") var productSku: String?,
    @Json(name = "product_title") var productTitle: String?,
    @Json(name = "completed_at") var completedAt: Date?,
    @Json(name = "created_at") var createdAt: Date,
    @Json(name = "product_category") var category: Category?,
    @Json(name = "product_brand") var brand: Brand?,
    @Json(name = "product_model") var model: Model?,
    @Json(name = "service_request_image") var images: List<RequestImage>?,
): IntId, Parcelable
