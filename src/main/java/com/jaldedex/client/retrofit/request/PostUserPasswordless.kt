package com.jaldedex.client.retrofit.request

import android.os.Parcelable
import com.jaldedex.common.retrofit.request.AppRequest
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as o_2

@Parcelize
data class PostUserPasswordless(
    var name: String,
    var email: String,
    @o_2(name = "profile_image_url")
    var profileImageUrl: String?,
    @o_2(name = "facebook_token")
    var facebookToken: String?,
    @o_2(name = "google_code")
    var googleAuthCode: String?,
    var language: String?,
) : AppRequest(), Parcelable {
    /**
     * Drops password and registrationUuid, so a PostUser holding only a password yields a request
     * with no credential.
     */
    constructor(request: PostUser) : this(
        request.name,
        request.email,
        request.profileImageUrl,
        request.facebookToken,
        request.googleAuthCode,
        request.language,
    )
}
