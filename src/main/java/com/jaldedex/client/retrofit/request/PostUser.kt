/*
 * Sign-up request body with a name, an email and credential fields, checked when it is
 * constructed. Moshi maps its fields to snake_case keys, and Parcelize lets it be passed inside a
 * Parcel.
 */
package com.jaldedex.client.retrofit.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class PostUser(
    var name: String,
    var email: String,
    var password: String?,
    @Json(name = "profile_image_url")
    var profileImageUrl: String?,
    @Json(name = "facebook_token")
    var facebookToken: String?,
    @Json(name = "google_code")
    var googleAuthCode: String?,
    var language: String?,
    @Json(name = "registration_uuid")
    var registrationUuid: String?,
) : Parcelable {
    /**
     * Blank values count as missing here. A password of only spaces with no token or code throws
     * an IllegalArgumentException, and that exception carries no message.
     */
    init {
        // At least one credential (password, Facebook token or Google code) is required
        if (password.isNullOrBlank() && facebookToken.isNullOrBlank() && googleAuthCode.isNullOrBlank()) throw IllegalArgumentException()
    }
}
