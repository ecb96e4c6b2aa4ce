/*
 * Describes one message, with optional text and an optional image plus its format and size, as
 * Moshi decodes it from JSON, where snake_case keys map to these properties and TinyintBool-marked
 * flags arrive as tinyint values. The class is also Parcelable, so a message can be passed between
 * Android components.
 */
package com.jaldedex.common.retrofit.model

import com.github.fennoza.android.moshi.TinyintBool
import com.github.fennoza.android.retrofit.adapter.TryOrNull
import com.github.fennoza.android.retrofit.enums.MimeType
import com.github.fennoza.android.view.IntId
import com.jaldedex.common.retrofit.model.image.ImageNullable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@JsonClass(generateAdapter = true)
@Parcelize
open class Message(
    override var id: Int,

    @Json(name = "user_id")
    open var userId: Int?,

    open var content: String?,

    @Json(name = "image_url")
    override var _imageUrl: String?,

    @TryOrNull
    open var format: MimeType.Image?,

    open var height: Int?,

    open var width: Int?,

    @TinyintBool @Json(name = "user_read")
    open var read: Boolean?,

    @Json(name = "user_read_time")
    open var readTime: Date?,

    @TinyintBool
    open var editable: Boolean?,

    @TinyintBool
    open var enabled: Boolean?,

    @Json(name = "created_at")
    open var createdAt: Date,

    @Json(name = "updated_at")
    open var updatedAt: Date

) : ImageNullable, IntId, Parcelable {
    @Transient
    open var user: Profile? = null
}
