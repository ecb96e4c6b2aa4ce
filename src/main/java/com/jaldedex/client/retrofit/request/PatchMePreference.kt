package com.jaldedex.client.retrofit.request

import android.os.Parcelable
import com.squareup.moshi.Json as JsonName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PatchMePreference(
    @JsonName(name = "user_category_ids") var categoryIds: List<Int>,
) : Parcelable
