package com.jaldedex.client.retrofit.request

import android.os.Parcelable
import com.squareup.moshi.Json as JsonName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PatchMeProfile(
    @JsonName(name = "name") var name: String?,
    @JsonName(name = "profile_image_url") var profileImageUrl: String?,
    @JsonName(name = "email") var email: String?,
    @JsonName(name = "username") var username: String?,
    @JsonName(name = "social_post_description") var socialDescription: String?,
) : Parcelable
