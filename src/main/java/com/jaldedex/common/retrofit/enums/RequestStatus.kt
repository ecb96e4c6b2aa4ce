/*
 * Decodes a request's lifecycle state from JSON into four constants, each carrying a label id and
 * a value id as string resources for display. The JSON names come from @Json, so the Kotlin names
 * can differ from the wire values: "checker_pending" maps to AUTHENTICATOR_PENDING.
 */
package com.jaldedex.common.retrofit.enums

import androidx.annotation.StringRes
import com.jaldedex.common.R as AppResourceIds
import com.squareup.moshi.Json

enum class RequestStatus(
    @StringRes
    val key: Int,

    @StringRes
    val value: Int
) {
    @Json(name = "checker_pending")
    AUTHENTICATOR_PENDING(
        key = AppResourceIds.string.request_status_key_authenticator_pending,
        value = AppResourceIds.string.request_status_value_authenticator_pending
    ),

    @Json(name = "user_pending")
    USER_PENDING(
        key = AppResourceIds.string.request_status_key_user_pending,
        value = AppResourceIds.string.request_status_value_user_pending
    ),

    @Json(name = "completed")
    COMPLETED(
        key = AppResourceIds.string.request_status_key_completed,
        value = AppResourceIds.string.request_status_value_completed
    ),

    @Json(name = "cancelled")
    CANCELLED(
        key = AppResourceIds.string.request_status_key_cancelled,
        value = AppResourceIds.string.request_status_value_cancelled
    )
}
