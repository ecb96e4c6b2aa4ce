/*
 * Request body carrying one flag, serialized under the app_reviewed key, and parcelable.
 */
package com.jaldedex.client.retrofit.request

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class PatchMeAppReviewed(
		@Json(name = "app_reviewed")
		var appReviewed: Boolean
):Parcelable
