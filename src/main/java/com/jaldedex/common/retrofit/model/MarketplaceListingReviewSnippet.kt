/*
 * Holds a marketplace listing summary that Moshi builds from JSON, with the snake_case keys mapped
 * to these properties, and that can be passed between Android components as a Parcelable.
 */
package com.jaldedex.common.retrofit.model

import android.os.Parcelable
import com.github.fennoza.android.stripe.enums.StripeCurrency
import com.github.fennoza.android.view.IntId
import com.squareup.moshi.Json
import java.math.BigDecimal
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from the constructor properties, so a property added here
 * is carried in the parcel as well.
 */
@Parcelize
data class MarketplaceListingReviewSnippet(
    override var id: Int,
    @Json(name = "product_title") var title: String?,
    @Json(name = "cover_image_url") var _coverImageUrl: String?,
    var currency: StripeCurrency,
    var price: BigDecimal,
    @Json(name = "created_at") var createdAt: Date
) : IntId, Parcelable
