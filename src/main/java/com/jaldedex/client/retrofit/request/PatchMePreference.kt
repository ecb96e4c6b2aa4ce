/*
 * Carries a list of category ids, sent as the JSON key user_category_ids and parcelable between
 * Android components.
 */
package com.jaldedex.client.retrofit.request

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class PatchMePreference(
    @Json(name = "user_category_ids") var categoryIds: List<Int>,
) : Parcelable
