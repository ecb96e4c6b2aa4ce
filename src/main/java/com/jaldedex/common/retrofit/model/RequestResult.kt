/*
 * Holds one checker's verdict on a service request, as parsed from JSON by Moshi, with the
 * snake_case keys mapped onto Kotlin properties. It can also be passed through a Parcel or Java
 * serialization. Two derived views are computed from the stored fields on each call.
 */
package com.jaldedex.common.retrofit.model

import android.os.Parcelable
import com.github.fennoza.android.view.IntId
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RequestResult (
    override var id: Int,
    @Json(name = "service_request_id") var serviceRequestId: Int,
    @Json(name = "user_id") var userId: Int,
    @Json(name = "checker_id") var authenticatorId: Int,
    @Json(name = "result") var result: com.jaldedex.common.retrofit.enums.RequestResult,
    @Json(name = "fake_rating") var replicaScore: Int?,
    @Json(name = "checker_remark") var summary: String?,
    @Json(name = "created_at") var createdAt: Date,
    @Json(name = "updated_at") var updatedAt: Date,
    @Json(name = "checker") var authenticator: Profile?
): IntId, Parcelable, Serializable {

    /**
     * The getter builds a new object on every access; if authenticator is null, the name, headline
     * and image are null but the id is kept.
     */
    val maskedAuthenticator: MaskedAuthenticatorProfile
        get() = MaskedAuthenticatorProfile(
            authenticatorId = authenticatorId,
            authenticatorName = authenticator?.name,
            authenticatorHeadline = authenticator?.headline,
            authenticatorProfileImageUrl = authenticator?._profileImageUrl,
        )

    /**
     * This trims the text and then swaps each "- " for "· ", so "  - Seams ok " becomes "· Seams
     * ok"; a null summary stays null.
     */
    fun summaryFormatted(): String? {
        return summary?.trim()?.replace("- ", "· ")
    }

}
