/*
 * Request body of profile fields, each mapped by Moshi to a snake_case JSON key; every field is
 * nullable, so any of them may be left null.
 */
package com.jaldedex.client.retrofit.request

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * socialDescription is sent under social_post_description, not under a key matching its property
 * name.
 */
@Parcelize
data class PatchMeProfile(
    @Json(name = "name") var name: String?,
    @Json(name = "profile_image_url") var profileImageUrl: String?,
    @Json(name = "email") var email: String?,
    @Json(name = "username") var username: String?,
    @Json(name = "social_post_description") var socialDescription: String?,
) : Parcelable
