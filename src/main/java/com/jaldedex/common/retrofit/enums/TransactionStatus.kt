/*
 * Decodes the JSON transaction states pending, failed and success, where "pending" arrives as
 * ABSOLUTE.
 */
package com.jaldedex.common.retrofit.enums

import com.squareup.moshi.Json

enum class TransactionStatus {
    @Json(name = "pending")
    ABSOLUTE,

    @Json(name = "failed")
    FAILED,

    @Json(name = "success")
    SUCCESS
}
