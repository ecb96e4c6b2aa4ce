/*
 * Models one message in a service request's thread as a Parcelable data class that Moshi fills
 * from JSON, with @Json mapping snake_case keys such as service_request_id onto Kotlin property
 * names. It holds both the user-side and the checker-side read flags and times, plus the checker's
 * Profile and a nested RequestAdditional. The shared fields are handed to the Message base
 * constructor, so code that works on any Message also accepts this one.
 */
package com.jaldedex.common.retrofit.model

import com.github.fennoza.android.moshi.TinyintBool
import com.github.fennoza.android.retrofit.adapter.TryOrNull
import com.github.fennoza.android.retrofit.enums.MimeType
import com.jaldedex.common.retrofit.enums.RequestMessageType
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * The base constructor arguments are positional, so their order must match Message's parameters.
 * The read flag and time passed up are the checker-side ones (authenticatorRead,
 * authenticatorReadTime), not userRead.
 */
@Parcelize
data class RequestMessage(
    override var id: Int,

    @Json(name = "service_request_id")
    var requestId: Int,

    @Json(name = "user_id")
    override var userId: Int?,

    @Json(name = "checker_id")
    var authenticatorId: Int?,

    var type: RequestMessageType,

    override var content: String?,

    @Json(name = "service_request_image_id")
    var requestImageId: Int?,

    @Json(name = "service_request_additional_id")
    var requestAdditionalId: Int?,

    @Json(name = "image_url")
    override var _imageUrl: String?,

    @TryOrNull
    override var format: MimeType.Image?,

    override var height: Int?,

    override var width: Int?,

    @TinyintBool
    @Json(name = "user_read")
    var userRead: Boolean?,

    @Json(name = "user_read_time")
    var userReadTime: Date?,

    @TinyintBool
    @Json(name = "checker_read")
    var authenticatorRead: Boolean?,

    @Json(name = "checker_read_time")
    var authenticatorReadTime: Date?,

    @TinyintBool
    override var editable: Boolean?,

    @TinyintBool
    override var enabled: Boolean?,

    @Json(name = "created_at")
    override var createdAt: Date,

    @Json(name = "updated_at")
    override var updatedAt: Date,

    @Json(name = "checker")
    var authenticator: Profile?,

    @Json(name = "service_request_additional")
    var additional: RequestAdditional?
) : Message(
    id, userId, content, _imageUrl, format, height, width, authenticatorRead, authenticatorReadTime,
    editable, enabled, createdAt, updatedAt
) {
    // Path parameter names of the host-root endpoints
    object URLParam {
        const val ID = "id"
    }
}
