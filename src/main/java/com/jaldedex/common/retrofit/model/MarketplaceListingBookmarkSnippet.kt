/*
 * Carries a bookmarked marketplace listing's summary, with JSON keys renamed through @Json and
 * Parcelable support. The computed expired property checks the optional expiry date against the
 * device clock on every read.
 */
package com.jaldedex.common.retrofit.model

import android.os.Parcelable
import com.github.fennoza.android.stripe.enums.StripeCurrency
import com.github.fennoza.android.view.IntId
import com.jaldedex.common.retrofit.enums.MarketplaceListingStatus
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.util.Date

@Parcelize
data class MarketplaceListingBookmarkSnippet(
    override var id: Int,

    @Json(name = "product_title")
    var title: String?,

    @Json(name = "cover_image_url")
    var _coverImageUrl: String?,

    @Json(name = "bookmark_count")
    var bookmarkCount: Int,

    var currency: StripeCurrency,

    var price: BigDecimal,

    var status: MarketplaceListingStatus?,

    @Json(name = "expired_at")
    var expiredAt: Date?,

    @Json(name = "created_at")
    var createdAt: Date,

    @Json(name = "bookmarked_at")
    var bookmarkedAt: Date,

    var seller: MarketplaceProfile?,

    @Json(name = "product_brand")
    var brand: Brand?,

    @Json(name = "user_bookmarked")
    var bookmarked: Boolean?
): IntId, Parcelable {

    val expired: Boolean
        get() {
            // A missing expiredAt means not expired. The comparison is strict, so expiredAt at
            // 1000 ms reads as expired at 1001 ms but not at exactly 1000 ms.
            return expiredAt?.let { System.currentTimeMillis() > it.time } ?: false
        }
}
