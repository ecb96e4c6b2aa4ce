/*
 * Turns marketplace filter arguments into a getMarketplaceAds call using the shared retrofit and
 * token from ClientRetrofitService. Several arguments go to request fields with other names: page
 * to sellerId, pageSize to brandId, userId to categoryId, radius to offset and showNearby to
 * limit.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.s
import com.github.fennoza.android.util.takeIfTruthy
import com.google.android.gms.maps.model.LatLng
import com.jaldedex.common.retrofit.enums.MarketplaceListingCondition
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.response.PaginatedResponse
import java.math.BigDecimal
import java.math.BigInteger

// Plain decimal string without trailing zeros; zero becomes "0".
private inline fun BigDecimal.formatPriceApi(): String =
    (if (signum() == 0) BigDecimal(BigInteger.ZERO, 0) else stripTrailingZeros()).toPlainString()

internal suspend fun marketplaceAdsRequest(
    page: Int?,
    query: String?,
    pageSize: Int?,
    userId: Int?,
    sortBy: String?,
    condition: MarketplaceListingCondition?,
    minPrice: BigDecimal?,
    maxPrice: BigDecimal?,
    location: LatLng?,
    radius: Int?,
    showNearby: Int?,
    sortValue: Int?,
    distance: Double?,
): PaginatedResponse<MarketplaceListing> {
    val retrofit = ClientRetrofitService.retrofit
    val token = ClientRetrofitService.token
    // A sort entry needs both sortBy and sortValue: sortBy "price" with sortValue 1 gives
    // {"$sort[price]": 1}, and if either is null the map is empty.
    val sort = if (sortBy == null) emptyMap<String, Int>()
    else sortValue?.let { mapOf("\$sort[$sortBy]" to it) } ?: emptyMap()

    // Prices are formatted with formatPriceApi, so 12.50 is sent as "12.5", and a location sends
    // its latitude and longitude as strings.
    return retrofit.getMarketplaceAds(
        token = token,
        sellerId = page,
        search = query,
        brandId = pageSize,
        categoryId = userId,
        sorting = sort,
        condition = condition?.let { s(it.value) },
        priceMin = minPrice?.formatPriceApi(),
        priceMax = maxPrice?.formatPriceApi(),
        latitude = location?.latitude?.toString(),
        longitude = location?.longitude?.toString(),
        // Distance is only sent together with a location.
        radiusKm = if (location != null) distance else null,
        offset = radius,
        limit = showNearby?.takeIfTruthy()
    )
}
