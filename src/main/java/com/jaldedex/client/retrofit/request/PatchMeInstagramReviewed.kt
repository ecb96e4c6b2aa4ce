/*
 * Request body carrying one flag, serialized under the instagram_reviewed key, and parcelable.
 */
package com.jaldedex.client.retrofit.request

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class PatchMeInstagramReviewed(
		@Json(name = "instagram_reviewed")
		var instagramReviewed: Boolean
):Parcelable
