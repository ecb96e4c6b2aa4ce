/*
 * Holds one model entry as decoded by Moshi, with its ordering and featured values, category and
 * brand IDs, a base title plus four localized titles, an icon URL, visibility flags, timestamps
 * and optional nested category and brand objects. The underscore-prefixed fields back the Title
 * and Icon interfaces. Being a data class, its equality and copy cover every constructor field,
 * nested objects included.
 */
package com.jaldedex.common.retrofit.model

import android.os.Parcelable
import com.github.fennoza.android.moshi.TinyintBool
import com.github.fennoza.android.view.IntId
import com.jaldedex.common.retrofit.model.i18n.Title
import com.jaldedex.common.retrofit.model.image.Icon
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Model(
    override var id: Int,

    var index: Int,

    var featured: Int,

    @Json(name = "category_id")
    var categoryId: Int,

    @Json(name = "brand_id")
    var brandId: Int,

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

    @TinyintBool
    var public: Boolean,
    @TinyintBool
    var enabled: Boolean,

    @Json(name = "created_at")
    var createdAt: Date,

    @Json(name = "updated_at")
    var updatedAt: Date,

    @Json(name = "product_category")
    var category: Category?,

    @Json(name = "product_brand")
    var brand: Brand?

) : Icon, IntId, Parcelable, Title {
    /**
     * This constructor takes brandId before categoryId, the reverse of the primary order, and the
     * delegation swaps them back. For example, Model(5, 2, 3) gives id 5, brandId 2 and categoryId
     * 3. It also sets an empty title, public and enabled to true, and both dates to the current
     * time.
     */
    constructor(id: Int, brandId: Int, categoryId: Int)
            : this(id, 0, 0, categoryId, brandId, "", null, null,
        null, null, null,
        true, true,  Date(), Date(),
        null, null
    )
}
