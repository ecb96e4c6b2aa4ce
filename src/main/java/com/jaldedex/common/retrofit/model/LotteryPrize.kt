/*
 * Holds one lottery prize as decoded from JSON by Moshi and passed between Android components as a
 * Parcelable. It carries raw localized titles and subtitles, image URLs, a listed price with its
 * Stripe currency, a quantity, public and enabled flags, timestamps, and nullable lists of winning
 * ticket UUIDs and winner profiles.
 */
package com.jaldedex.common.retrofit.model

import android.os.Parcelable
import com.github.fennoza.android.moshi.StringList
import com.github.fennoza.android.moshi.TinyintBool
import com.github.fennoza.android.stripe.enums.StripeCurrency
import com.github.fennoza.android.view.IntId
import com.jaldedex.common.retrofit.model.i18n.Subtitle
import com.jaldedex.common.retrofit.model.i18n.Title
import com.jaldedex.common.retrofit.model.image.Images
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.util.Date

@JsonClass(generateAdapter = true)
@Parcelize
data class LotteryPrize(
    override var id: Int,
    var index: Int,
    @Json(name = "lottery_event_id")
    var lotteryId: Int?,
    @Json(name = "title")
    override var _title: String,
    @Json(name = "title_tc")
    override var _titleZhHant: String?,
    @Json(name = "title_sc")
    override var _titleZhHans: String?,
    @Json(name = "title_ja")
    override var _titleJa: String?,
    @Json(name = "title_pl")
    override var _titlePl: String?,
    @Json(name = "subtitle")
    override var _subtitle: String?,
    @Json(name = "subtitle_tc")
    override var _subtitleZhHant: String?,
    @Json(name = "subtitle_sc")
    override var _subtitleZhHans: String?,
    @Json(name = "subtitle_ja")
    override var _subtitleJa: String?,
    @Json(name = "subtitle_pl")
    override var _subtitlePl: String?,
    @Json(name = "image_urls")
    @StringList override var _imageUrls: List<String>,
    @Json(name = "listed_price_currency")
    var listedPriceCurrency: StripeCurrency,
    @Json(name = "listed_price")
    var listedPrice: BigDecimal,
    var quantity: Int,
    @Json(name = "winner_ticket_uuids")
    @StringList var winnerTickets: List<String>?,
    @TinyintBool var public: Boolean,
    @TinyintBool var enabled: Boolean,
    @Json(name = "created_at")
    var createdAt: Date,
    @Json(name = "updated_at")
    var updatedAt: Date,
    @Json(name = "winner_user")
    var winners: List<LotteryProfile>?,
) : Parcelable, Title, Subtitle, Images, IntId
