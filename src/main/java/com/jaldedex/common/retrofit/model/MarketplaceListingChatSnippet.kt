/*
 * Holds a compact marketplace listing summary. Moshi reads it from JSON by mapping the snake_case
 * keys onto these properties, and Parcelize lets it be passed through Android bundles.
 */
package com.jaldedex.common.retrofit.model

import android.os.Parcelable
import com.github.fennoza.android.view.IntId
import com.jaldedex.common.retrofit.enums.MarketplaceListingStatus
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class MarketplaceListingChatSnippet(
    override var id: Int,

    @Json(name = "product_title")
    var title: String?,

    @Json(name = "cover_image_url")
    var _coverImageUrl: String?,

    var status: MarketplaceListingStatus,

    @Json(name = "expired_at")
    var expiredAt: Date?,

) : IntId, Parcelable
