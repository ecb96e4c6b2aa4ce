/*
 * ServiceSet is a data model that Moshi decodes from snake_case JSON keys through a generated
 * adapter, and that Android can pass between components as a Parcelable. Several JSON keys map to
 * differently named properties; for example, "service_guideline" fills instructions. The nullable
 * nested lists and objects can be absent from a payload.
 */
package com.jaldedex.common.retrofit.model

import android.os.Parcelable
import com.github.fennoza.android.moshi.TinyintBool
import com.jaldedex.common.retrofit.model.i18n.LocalizedString
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Every property is a var, so instances can be changed after decoding. Equality compares all 23
 * constructor properties.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ServiceSet(
  var id: Int,
  var title: String,
  @Json(name = "category_id") var categoryId: Int,
  @Json(name = "brand_id") var brandId: Int?,
  @Json(name = "model_id") var modelId: Int?,
  @Json(name = "service_guideline_set_id") var serviceGuidelineSetId: Int,
  @Json(name = "service_level_set_id") var serviceLevelSetId: Int,
  @Json(name = "service_placeholder_set_id") var servicePlaceholderSetId: Int,
  @Json(name = "service_extra_service_set_id") var extraServiceSetId: Int?,
  @Json(name = "checker_count_required") @TinyintBool var authenticatorCountRequired: Boolean,
  @TinyintBool var enabled: Boolean,
  @Json(name = "created_at") var createdAt: Date,
  @Json(name = "updated_at") var updatedAt: Date,
  @Json(name = "product_category") var category: Category?,
  @Json(name = "service_level") var serviceLevels: List<ServiceLevel>?,
  @Json(name = "service_guideline") var instructions: List<PhotoInstruction>?,
  @Json(name = "service_placeholder") var placeholders: List<PhotoPlaceholder>?,
  @Json(name = "service_extra_service") var extraServices: List<ExtraService>?,
  @Json(name = "seller_service_request") var originRequestSnippet: RequestServiceSetSnippet?,
  @Json(name = "service_placeholder_set_remark_suggestion") var remarkSuggestions: RemarkSuggestions?,
  @Json(name = "legit_tag") var legitTag: LegitTag?,
  @Json(name = "video_tutorial_url") var videoTutorialUrl: String?,
  @Json(name = "submission_description") var submissionDescription: LocalizedString?
) : Parcelable {
  // This builds an empty set that carries only the given instructions, so ServiceSet() also works.
  // The ids are 0, categoryId is -1, both flags are false, and both dates take the current time.
  constructor(instructions: List<PhotoInstruction>? = null): this(
    0, "", -1,
    null,
    null,
    0,
    0,
    0,
    null,
    false,
    false,
    Date(),
    Date(),
    null,
    null,
    instructions,
    null,
    null,
    null,
    null,
    null,
    null,
    null
  )
}
