/*
 * Sign-up request without a password, sent as an AppRequest. It carries the same fields as
 * PostUser, minus the password and the registration UUID.
 */
package com.jaldedex.client.retrofit.request

import android.os.Parcelable
import com.jaldedex.common.retrofit.request.AppRequest
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class PostUserPasswordless(
    var name: String,
    var email: String,
    @Json(name = "profile_image_url")
    var profileImageUrl: String?,
    @Json(name = "facebook_token")
    var facebookToken: String?,
    @Json(name = "google_code")
    var googleAuthCode: String?,
    var language: String?,
) : AppRequest(), Parcelable {
    /**
     * Copies the fields from a PostUser and drops the password and the UUID. If the PostUser had
     * only a password, the copy ends up with no credential at all.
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
