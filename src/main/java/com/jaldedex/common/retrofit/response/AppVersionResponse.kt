/*
 * Moshi model for the app version check. It holds the latest version string and a force update
 * flag read through the TinyintBool qualifier.
 */
package com.jaldedex.common.retrofit.response

import com.github.fennoza.android.moshi.TinyintBool

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppVersionResponse(
    @Json(name = "force_update")
    @TinyintBool
    var forceUpdate: Boolean,

    @Json(name = "latest_version")
    var latestVersion: String
)
