/*
 * Models one marketplace listing as the API returns it, and carries it between Android components.
 * Moshi maps the snake_case JSON keys onto Kotlin property names through the Json annotations.
 * Parcelize writes and reads the same primary-constructor properties when the listing is
 * parcelled. Two getters derive values from the stored fields each time they are read, and the
 * secondary constructor builds a blank listing with one currency.
 */
package com.jaldedex.common.retrofit.model

import android.os.Parcelable
import com.github.fennoza.android.moshi.StringList
import com.github.fennoza.android.moshi.TinyintBool
import com.github.fennoza.android.stripe.enums.StripeCurrency
import com.github.fennoza.android.view.IntId
import com.google.android.gms.maps.model.LatLng
import com.jaldedex.common.retrofit.enums.MarketplaceListingCondition
import com.jaldedex.common.retrofit.enums.MarketplaceListingDealOption
import com.jaldedex.common.retrofit.enums.MarketplaceListingStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.util.Date

/**
 * With generateAdapter, Moshi's generated adapter fails if the JSON lacks a key for a non-null
 * property with no default, such as price or created_at. A nullable property that is absent just
 * reads as null. Parcelize covers only the primary-constructor properties, so the derived getters
 * below are not written to the parcel.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class MarketplaceListing(
    override var id: Int,
    @Json(name = "uuid") var sid: String,
    @Json(name = "seller_id") var sellerId: Int,
    @Json(name = "buyer_id") var buyerId: Int?,
    @Json(name = "seller_service_request_id") var sellerRequestId: Int,
    @Json(name = "buyer_service_request_id") var buyerRequestId: Int?,
    @Json(name = "category_id") var categoryId: Int,
    @Json(name = "brand_id") var brandId: Int,
    @Json(name = "model_id") var modelId: Int?,
    @Json(name = "product_sku") var productSku: String?,
    @Json(name = "product_sku_id") var productSkuId: Int?,
    @Json(name = "product_title") var title: String?,
    @StringList @Json(name = "search_keyword") var keywords: List<String>?,
    @Json(name = "credit_required") var token: BigDecimal,
    var description: String?,
    @StringList @Json(name = "hashtag") var hashtags: List<String>?,
    var condition: MarketplaceListingCondition,
    @Json(name = "location_coordinate_latitude") var latitude: Double?,
    @Json(name = "location_coordinate_longitude") var longitude: Double?,
    @Json(name = "location_description") var location: String?,
    @Json(name = "deal_option") var dealOption: MarketplaceListingDealOption,
    @Json(name = "cover_image_url") var _coverImageUrl: String?,
    @Json(name = "bookmark_count") var bookmarkCount: Int?,
    @Json(name = "like_count") var likeCount: Int?,
    @Json(name = "comment_count") var commentCount: Int?,
    @Json(name = "view_count") var viewCount: Int?,
    @Json(name = "contact_count") var contactCount: Int?,
    @Json(name = "product_source_type") var sourceType: String?,
    @Json(name = "product_source_remark") var sourceRemarks: String?,
    @Json(name = "product_source_currency") var sourceCurrency: StripeCurrency?,
    @Json(name = "product_source_price") var sourcePrice: BigDecimal?,
    @Json(name = "price_compared_at") var priceComparing: BigDecimal?,
    var currency: StripeCurrency,
    var price: BigDecimal,
    @Json(name = "price_sold") var priceSold: BigDecimal?,
    var status: MarketplaceListingStatus,
    var device: String?,
    var language: String?,
    @TinyintBool var `public`: Boolean,
    @TinyintBool var enabled: Boolean,
    @Json(name = "sold_at") var soldAt: Date?,
    @Json(name = "expired_at") var expiredAt: Date?,
    @Json(name = "created_at") var createdAt: Date,
    @Json(name = "updated_at") var updatedAt: Date,
    @Json(name = "seller_service_request_uuid") var sellerRequestSid: String?,
    @Json(name = "product_category") var category: TitledIcon?,
    @Json(name = "product_brand") var brand: TitledIcon?,
    @Json(name = "product_model") var model: TitledIconNullSafe?,
    var seller: MarketplaceProfile?,
    @Json(name = "marketplace_ad_image") var images: List<MarketplaceListingImage>?,
    @Json(name = "user_bookmarked") var bookmarked: Boolean?,
    @Json(name = "user_chatroom") var chat: Chat?,
    @Json(name = "user_chatroom_count") var chatCount: Int?
): IntId, Parcelable {

    // Compares against the device clock on every read, so the value can change while the object
    // stays the same. A null expiredAt counts as not expired. The comparison is strict: with
    // expiredAt at 1000 ms, a clock of 1000 gives false and a clock of 1001 gives true.
    val expired: Boolean
        get() = expiredAt?.let { System.currentTimeMillis() > it.time } ?: false

    // Arguments are positional, so they must follow the primary constructor's order; adding,
    // removing or reordering a field means editing this list as well. The result has empty or zero
    // ids, zero price and token, status IN_REVIEW, condition NEW, deal option MAIL, and public and
    // enabled both false. Both timestamps are set to the moment of construction, and expiredAt is
    // null, so expired reads false.
    constructor(currency: StripeCurrency): this(
        0, "", 0, null, 0, null,
        0, 0, 0, null,
        null, null, null, BigDecimal.ZERO, null,
        null, MarketplaceListingCondition.NEW, null, null,
        null, MarketplaceListingDealOption.MAIL, null, null,
        null, null, null, null,
        null, null, null, null,
        null, currency, BigDecimal.ZERO, null,
        MarketplaceListingStatus.IN_REVIEW, null, null, false,
        false, null, null, Date(), Date(),
        null, null, null, null,
        null, null, null, null,
        null
    )

    // Yields a point only when both coordinates are present. A latitude of 22.3 with a null
    // longitude gives null rather than a half-filled point.
    val latLng: LatLng?
        get() = latitude?.let { latitude ->
            longitude?.let { longitude ->
                LatLng(latitude, longitude)
            }
        }
}
