/*
 * Describes a brand record that a Moshi-generated adapter decodes from JSON and that Parcelize
 * carries between Android components. The `title*` and `icon_image_url` keys map onto
 * underscore-prefixed properties that implement Title and Icon, and id implements IntId. The
 * public and enabled flags carry the TinyintBool qualifier.
 */
package com.jaldedex.common.retrofit.model

import android.os.Parcelable
import com.github.fennoza.android.moshi.TinyintBool
import com.github.fennoza.android.view.IntId
import com.jaldedex.common.retrofit.model.i18n.Title
import com.jaldedex.common.retrofit.model.image.Icon
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Date

@JsonClass(generateAdapter = true)
@Parcelize
data class Brand(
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
    @TinyintBool
    var `public`: Boolean,
    @TinyintBool
    var enabled: Boolean,

    @Json(name = "created_at")
    var createdAt: Date,
    @Json(name = "updated_at")
    var updatedAt: Date
) : IntId, Title, Icon, Parcelable {

    /**
     * Named ids declared as `const val`, so they are inlined at compile time. They are plain Ints,
     * not Brand instances.
     */
    companion object {
        const val airJordan = 1
        const val nike = 2
        const val adidas = 3
        const val yeezy = 4
        const val louisVuitton = 132
        const val chanel = 135
        const val hermes = 141
    }
}
