/*
 * Carries a version record decoded from JSON, with latest_version as text and force_update as a
 * flag read through the TinyintBool qualifier. Moshi uses a generated adapter, and Parcelize lets
 * instances pass in a Bundle.
 */
package com.jaldedex.common.retrofit.model

import android.os.Parcelable
import com.github.fennoza.android.moshi.TinyintBool
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AppVersion(
    @Json(name = "force_update")
    @TinyintBool
    var forceUpdate: Boolean,

    @Json(name = "latest_version")
    var latestVersion: String,
) : Parcelable
