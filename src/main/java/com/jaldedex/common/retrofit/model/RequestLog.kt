/*
 * Models one log entry of a service request as the API returns it. Moshi's generated adapter reads
 * it, Parcelable lets it pass between Android components, and IntId exposes its id.
 */
package com.jaldedex.common.retrofit.model

import android.os.Parcelable
import com.github.fennoza.android.moshi.TinyintBool
import com.github.fennoza.android.view.IntId
import com.jaldedex.common.retrofit.enums.RequestAction
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * The JSON key checker_id fills authenticatorId. The public flag is read through the TinyintBool
 * qualifier, and action must be a RequestAction value.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class RequestLog(
    override var id: Int,

    @Json(name = "service_request_id")
    var serviceRequestId: Int,

    @Json(name = "user_id")
    var userId: Int?,

    @Json(name = "checker_id")
    var authenticatorId: Int?,

    @Json(name = "action_type")
    var action: RequestAction,

    @Json(name = "action_title")
    var actionTitle: String,

    @Json(name = "action_subtitle")
    var actionSubtitle: String?,

    @Json(name = "action_params")
    var actionParams: String?,

    @TinyintBool
    var public: Boolean,

    @Json(name = "created_at")
    var createdAt: Date,

    @Json(name = "updated_at")
    var updatedAt: Date
) : IntId, Parcelable
