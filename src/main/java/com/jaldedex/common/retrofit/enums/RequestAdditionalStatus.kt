/*
 * State of an additional item on a request: pending, completed or cancelled. Each constant carries
 * key and value string resource ids named after its wire string.
 */
package com.jaldedex.common.retrofit.enums

import androidx.annotation.StringRes
import com.jaldedex.common.R
import com.squareup.moshi.Json

enum class RequestAdditionalStatus(@StringRes val key: Int, @StringRes val value: Int) {
    @Json(name = "pending")
    PENDING(R.string.request_additional_status_key_pending, R.string.request_additional_status_value_pending),
    @Json(name = "completed")
    COMPLETED(R.string.request_additional_status_key_completed, R.string.request_additional_status_value_completed),
    @Json(name = "cancelled")
    CANCELLED(R.string.request_additional_status_key_cancelled, R.string.request_additional_status_value_cancelled)
}
