/*
 * Enterprise program entry decoded from JSON by a generated Moshi adapter and passed between
 * Android components as a Parcelable. Its id and _iconImageUrl fill the IntId and Icon contracts,
 * @Json maps snake_case keys onto the properties, and @TinyintBool turns the API's numeric flags
 * into Booleans.
 */
package com.jaldedex.common.retrofit.model

import android.os.Parcelable
import android.text.Html
import com.github.fennoza.android.moshi.TinyintBool
import com.github.fennoza.android.view.IntId
import com.jaldedex.common.retrofit.model.image.Icon
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Because title, description, public, enabled and both dates are non-null with no defaults, the
 * generated adapter fails when any of them is missing or null. Only _iconImageUrl and business may
 * come back as null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class EnterpriseProgramItem(override var id: Int,
                                 var title: String,
                                 var description: String,
                                 @Json(name = "icon_image_url") override var _iconImageUrl: String?,
                                 @TinyintBool var public: Boolean,
                                 @TinyintBool var enabled: Boolean,
                                 @Json(name = "created_at") var createdAt: Date,
                                 @Json(name = "updated_at") var updatedAt: Date,
                                 @TinyintBool var business: Boolean?) : IntId, Icon, Parcelable {
    /**
     * Parses description as HTML and keeps the plain text, e.g. "<b>Hi</b> &amp; bye" becomes "Hi
     * & bye"; the mode flag overload needs API 24 or newer.
     */
    val descriptionText get() = Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY).toString()
}
