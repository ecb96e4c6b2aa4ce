/*
 * Holds one boolean flag, serialized by Moshi under the JSON key trustpilot_reviewed.
 */
package com.jaldedex.client.retrofit.request

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class PatchMeTrustpilotReviewed(
    @Json(name = "trustpilot_reviewed") var trustpilotReviewed: Boolean,
) : Parcelable
