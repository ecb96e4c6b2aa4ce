/*
 * Holds one category record decoded from JSON by a Moshi-generated adapter and passed between
 * Android components as a Parcelable. Localized titles and cover image URLs arrive as separate
 * nullable snake_case keys beside a required base title, and the two flags use the TinyintBool
 * qualifier.
 */
package com.jaldedex.common.retrofit.model

import android.os.Parcelable

import com.github.fennoza.android.moshi.TinyintBool
import com.github.fennoza.android.view.IntId
import com.jaldedex.common.retrofit.model.i18n.CoverImageNullable
import com.jaldedex.common.retrofit.model.i18n.Title
import com.jaldedex.common.retrofit.model.image.Icon
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

import kotlin.jvm.JvmStatic

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Category(
    override var id: Int,
    var index: Int,
    var featured: Int,
    @Json(name = "title") override var _title: String,
    @Json(name = "title_tc") override var _titleZhHant: String?,
    @Json(name = "title_sc") override var _titleZhHans: String?,
    @Json(name = "title_ja") override var _titleJa: String?,
    @Json(name = "title_pl") override var _titlePl: String?,
    @Json(name = "icon_image_url") override var _iconImageUrl: String?,
    @Json(name = "cover_image_url") override var _coverImageUrl: String?,
    @Json(name = "cover_image_url_tc") override var _coverImageUrlZhHant: String?,
    @Json(name = "cover_image_url_sc") override var _coverImageUrlZhHans: String?,
    @Json(name = "cover_image_url_ja") override var _coverImageUrlJa: String?,
    @Json(name = "cover_image_url_pl") override var _coverImageUrlPl: String?,
    @TinyintBool var `public`: Boolean,
    @TinyintBool var enabled: Boolean,
    @Json(name = "created_at") var createdAt: Date,
    @Json(name = "updated_at") var updatedAt: Date,
) : Parcelable, Title, CoverImageNullable, Icon, IntId {

    companion object {
        const val sneaker = 1
        const val handbag = 4
        const val clothing = 5
        const val shoes = 6
        const val accessory = 7
        const val codeChecking = 8
        const val watch = 9

        @JvmStatic
        val kicksTags = listOf(sneaker)

        /**
         * codeChecking is in neither list, and sneaker appears only in kicksTags.
         */
        @JvmStatic
        val luxeTags = listOf(handbag, clothing, shoes, accessory, watch)
    }

}
