package com.jaldedex.client.retrofit.request

import android.os.Parcelable
import com.jaldedex.common.retrofit.enums.MarketplaceListingCondition
import com.jaldedex.common.retrofit.enums.MarketplaceListingDealOption
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A new listing: the fields of PatchMarketplaceListing, with the images of the checked item it sells.
 */
@Parcelize
data class PostMarketplaceListing(
    @Json(name = "category_id") var categoryId: Int,
    @Json(name = "brand_id") var brandId: Int,
    @Json(name = "model_id") var modelId: Int?,
    @Json(name = "product_title") var productTitle: String,
    var images: List<PostMarketplaceListingImage>,
    var description: String?,
    var condition: MarketplaceListingCondition,
    @Json(name = "location_description") var location: String?,
    @Json(name = "deal_option") var dealOption: MarketplaceListingDealOption,
    var currency: String,
    var price: String
) : Parcelable
