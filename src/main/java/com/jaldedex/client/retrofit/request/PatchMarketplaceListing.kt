/*
 * Builds the request body for patching a marketplace listing. Moshi maps each field to a
 * snake_case JSON key, and the class is Parcelable so it can travel between Android components.
 * The secondary constructor takes typed form values plus a `Request` and derives the wire fields
 * through the companion helpers. It keeps the model id and source remarks only under set
 * conditions, formats every price as a plain decimal string, and computes a USD sorting price from
 * the exchange rate.
 */
package com.jaldedex.client.retrofit.request

import android.os.Parcel
import android.os.Parcelable
import com.github.fennoza.android.stripe.enums.StripeCurrency
import com.jaldedex.common.retrofit.enums.MarketplaceListingCondition
import com.jaldedex.common.retrofit.enums.MarketplaceListingDealOption
import com.jaldedex.common.retrofit.model.MarketplaceListingImage
import com.jaldedex.common.retrofit.model.Request
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

/**
 * All prices are carried as strings so that the JSON holds exact decimal text rather than
 * floating-point numbers.
 */
@Parcelize
data class PatchMarketplaceListing(
        @Json(name = "category_id") var categoryId: Int,
        @Json(name = "brand_id") var brandId: Int,
        @Json(name = "model_id") var modelId: Int?,
        @Json(name = "product_sku") var productSku: String?,
        @Json(name = "product_sku_id") var productSkuId: Int?,
        @Json(name = "product_title") var productTitle: String,
        var images: List<PatchMarketplaceListingImage>?,
        var description: String?,
        @Json(name = "hashtag") var hashtags: String?,
        var condition: MarketplaceListingCondition,
        @Json(name = "location_coordinate_latitude") var latitude: Double?,
        @Json(name = "location_coordinate_longitude") var longitude: Double?,
        @Json(name = "location_description") var location: String?,
        @Json(name = "deal_option") var dealOption: MarketplaceListingDealOption,
        @Json(name = "product_source_type") var sourceType: String?,
        @Json(name = "product_source_remark") var sourceRemarks: String?,
        @Json(name = "product_source_currency") var sourceCurrency: String?,
        @Json(name = "product_source_price") var sourcePrice: String?,
        @Json(name = "price_compared_at") var priceComparing: String?,
        var currency: String,
        var price: String,
        @Json(name = "price_usd_for_sorting") var priceUsd: String
) : Parcelable {

    /**
     * Hashtags and the comparison price are always null here. Example: a price of 100.50 prints as
     * "100.5". With an exchange rate of 7.80, 100.50 / 7.80 = 12.884…, rounded half-up to two
     * places gives 12.88, so `priceUsd` is "12.88".
     */
    constructor(request: Request,
                categoryId: Int,
                brandId: Int,
                productSku: String?,
                productSkuId: Int?,
                productTitle: String,
                images: List<MarketplaceListingImage>,
                description: String?,
                condition: MarketplaceListingCondition,
                latitude: Double?,
                longitude: Double?,
                location: String?,
                dealOption: MarketplaceListingDealOption,
                currency: StripeCurrency,
                price: BigDecimal,
                exchangeRate: BigDecimal) :
            this(categoryId,
                    brandId,
                    modelIdFor(request, categoryId, brandId),
                    productSku,
                    productSkuId,
                    productTitle,
                    imagesFor(images),
                    description,
                    null,  // hashtags
                    condition,
                    latitude,
                    longitude,
                    location,
                    dealOption,
                    request.sourceType,
                    sourceRemarksFor(request),
                    request.sourceCurrency?.currencyCode,
                    sourcePriceFor(request),
                    null,  // priceComparing
                    currency.currencyCode,
                    price.plain(),
                    price
                            .divide(exchangeRate, 2, RoundingMode.HALF_UP)
                            .plain())

    companion object {

        // The request's model id is reused only when both category and brand are unchanged.
        // Changing either one sends a null model id.
        private fun modelIdFor(request: Request,
                               categoryId: Int,
                               brandId: Int) =
                if (request.categoryId == categoryId && request.brandId == brandId) {
                    request.modelId
                } else {
                    null
                }

        // Converts each image with `PatchMarketplaceListingImage`'s constructor and keeps the list
        // order.
        private fun imagesFor(images: List<MarketplaceListingImage>) =
                images.map(::PatchMarketplaceListingImage)

        // Remarks are sent only when the source type is non-null and not blank. Otherwise they are
        // dropped even if remarks exist.
        private fun sourceRemarksFor(request: Request) =
                if (request.sourceRemarks != null &&
                        request.sourceType?.isNotBlank() == true) {
                    request.sourceRemarks
                } else {
                    null
                }

        // A null source price stays null. A non-null one is formatted like the other prices.
        private fun sourcePriceFor(request: Request) = request.sourcePrice?.plain()

        // Produces a plain decimal string with no trailing zeros and no exponent. For example,
        // 12.500 becomes "12.5", and 1E+3, which stripping can produce, becomes "1000".
        private fun BigDecimal.plain() =
                (if (signum() == 0) {
                    // Any zero, such as 0.00, is rebuilt with scale 0 so it always prints as "0".
                    BigDecimal(BigInteger.ZERO, 0)
                } else {
                    stripTrailingZeros()
                })
                        .toPlainString()
    }
}
