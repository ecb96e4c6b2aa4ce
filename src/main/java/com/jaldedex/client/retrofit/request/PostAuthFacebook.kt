/*
 * Carries a non-null Facebook token, serialized under facebook_token.
 */
package com.jaldedex.client.retrofit.request

import android.os.Parcelable
import com.jaldedex.common.retrofit.request.AppRequest
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Extends AppRequest while remaining Parcelable, unlike the profile request bodies.
 */
@Parcelize
data class PostAuthFacebook(
    @Json(name = "facebook_token") var token: String,
) : AppRequest(), Parcelable
