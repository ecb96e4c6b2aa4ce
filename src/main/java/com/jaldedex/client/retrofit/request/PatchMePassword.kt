/*
 * Request body pairing the current password, sent as old_password, with the new one, sent as
 * password.
 */
package com.jaldedex.client.retrofit.request

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class PatchMePassword(
		@Json(name = "old_password")
		var current: String,
		@Json(name = "password")
		var new: String
): Parcelable
