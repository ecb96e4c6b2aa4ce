/*
 * Holds one extra-request record tied to a service request. Moshi decodes it from JSON through a
 * generated adapter, and Parcelize lets it pass between Android components as a Parcelable. Its
 * helpers turn fields into display values.
 */
package com.jaldedex.common.retrofit.model

import android.content.res.Resources
import android.os.Parcelable
import com.github.fennoza.android.moshi.StringList
import com.github.fennoza.android.view.IntId
import com.jaldedex.common.retrofit.enums.RequestAdditionalStatus
import com.jaldedex.common.retrofit.enums.RequestAdditionalType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Date

@JsonClass(generateAdapter = true)
@Parcelize
data class RequestAdditional(
    override var id: Int,
    @Json(name = "service_request_id") var serviceRequestId: Int,
    @Json(name = "user_id") var userId: Int,
    @Json(name = "checker_id") var authenticatorId: Int,
    var type: RequestAdditionalType,
    @StringList
    @Json(name = "checker_additional_example_image_urls")
    var exampleImageUrls: List<String>,
    @StringList
    @Json(name = "checker_additional_part_image_required")
    var partsRequired: List<String>,
    @Json(name = "checker_additional_remark") var remarks: String?,
    var status: RequestAdditionalStatus,
    @Json(name = "completed_at") var completedAt: Date?,
    @Json(name = "created_at") var createdAt: Date,
    @Json(name = "updated_at") var updatedAt: Date,
    @Json(name = "service_placeholder") var placeholders: List<PhotoPlaceholder>?,
    @Json(name = "checker") var authenticator: Profile?,
) : IntId, Parcelable {
  /**
   * Joins the parts with newlines, so ["sole","tag"] becomes "sole\ntag" and an empty list becomes
   * "".
   */
  fun partsRequired(): String = partsRequired.joinToString("\n")

  /**
   * Uses status.key as a string resource id, so the text follows the locale of the given
   * Resources.
   */
  fun status(r: Resources): String = r.getString(status.key)

  /**
   * Builds a new profile on each read, from authenticatorId alone rather than from authenticator.
   */
  val maskedAuthenticator: MaskedAuthenticatorProfile
    get() = MaskedAuthenticatorProfile(authenticatorId)
}
