/*
 * Holds an article type record that a generated Moshi adapter decodes from JSON and that travels
 * between Android components as a Parcelable. Localized titles and cover image URLs are separate
 * fields mapped from suffixed JSON keys, and only the base title is non-null. These fields
 * override members of the implemented title, icon and cover image interfaces.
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
import kotlinx.parcelize.Parcelize

/**
 * The two Boolean flags carry the TinyintBool qualifier, so Moshi reads them through whatever
 * adapter is registered for that qualifier.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ArticleType(
    override var id: Int,
    var index: Int,
    var featured: Int,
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
    @Json(name = "icon_image_url")
    override var _iconImageUrl: String?,
    @Json(name = "cover_image_url")
    override var _coverImageUrl: String?,
    @Json(name = "cover_image_url_tc")
    override var _coverImageUrlZhHant: String?,
    @Json(name = "cover_image_url_sc")
    override var _coverImageUrlZhHans: String?,
    @Json(name = "cover_image_url_ja")
    override var _coverImageUrlJa: String?,
    @Json(name = "cover_image_url_pl")
    override var _coverImageUrlPl: String?,
    @TinyintBool
    var `public`: Boolean,
    @TinyintBool
    var enabled: Boolean,
    @Json(name = "created_at")
    var createdAt: Date,
    @Json(name = "updated_at")
    var updatedAt: Date
): Parcelable, IntId, Title, Icon, CoverImageNullable {

    /**
     * Builds an instance from a title alone: id, index and featured are 0, every localized title
     * and image URL is null, public and enabled are true, and both timestamps are the construction
     * time.
     */
    constructor (title: String): this(
        0, 0, 0, title, null, null, null, null, null, null, null, null, null, null, true, true, Date(), Date())
}
