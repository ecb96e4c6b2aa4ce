/*
 * Home screen payload decoded by Moshi and parcelable. The banners and brands arrive as paginated
 * wrappers, and the getters below expose only their data lists.
 */
package com.jaldedex.common.retrofit.response

import android.os.Parcelable

import com.jaldedex.common.retrofit.model.Banner
import com.jaldedex.common.retrofit.model.Brand

import java.math.BigDecimal

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class HomeResponse(
    @Json(name = "credit_balance")
    var balance: BigDecimal?,

    @Json(name = "app_banner")
    var _banners: PaginatedResponse<Banner>,

    @Json(name = "product_brand")
    var _brands: PaginatedResponse<Brand>
) : Parcelable {
    /**
     * These getters read the wrapper on each access and store no field of their own, so only the
     * constructor properties are parcelled.
     */
    @IgnoredOnParcel
    val banners
        get() = _banners.data

    @IgnoredOnParcel
    val brands
        get() = _brands.data
}
