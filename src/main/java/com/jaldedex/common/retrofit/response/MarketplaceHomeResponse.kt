/*
 * Marketplace home payload holding an optional profile and categories wrapped in a paginated
 * response.
 */
package com.jaldedex.common.retrofit.response

import android.os.Parcelable

import com.jaldedex.common.retrofit.model.Category
import com.jaldedex.common.retrofit.model.MarketplaceProfile

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class MarketplaceHomeResponse(
    @Json(name = "user")
    var me: MarketplaceProfile?,

    @Json(name = "product_category")
    var _categories: PaginatedResponse<Category>
) : Parcelable {
    /**
     * This getter exposes only the category list, and it is excluded from parcelling.
     */
    @IgnoredOnParcel
    val categories
        get() = _categories.data
}
