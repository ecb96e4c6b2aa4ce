package com.jaldedex.client.retrofit.request

import android.os.Parcelable
import com.squareup.moshi.Json as JsonName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PatchMeTrustpilotReviewed(
    @JsonName(name = "trustpilot_reviewed") var trustpilotReviewed: Boolean,
) : Parcelable
