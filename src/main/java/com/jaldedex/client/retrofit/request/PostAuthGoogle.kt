/*
 * Carries a non-null Google authorization code under google_code, built on AppRequest in the same
 * way as PostAuthFacebook.
 */
package com.jaldedex.client.retrofit.request

import android.os.Parcelable
import com.jaldedex.common.retrofit.request.AppRequest
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostAuthGoogle(
    @Json(name = "google_code") var googleAuthCode: String,
) : AppRequest(), Parcelable
