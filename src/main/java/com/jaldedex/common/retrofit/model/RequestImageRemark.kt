/*
 * Holds the per-image remark sent with a request: camera lens and capture time taken from image
 * metadata, plus an optional index, placeholder id and publishable flag. Each secondary
 * constructor accepts nullable metadata and passes its date through formatDate. They differ only
 * in where the index and placeholder fields come from.
 */
package com.jaldedex.common.retrofit.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class RequestImageRemark(
    var index: Int?,

    @Json(name = "service_placeholder_id")
    var placeholderId: Int?,

    var publishable: Boolean?,

    @Json(name = "camera_lens")
    var cameraLens: String?,

    @Json(name = "photo_created_at")
    var photoCreatedAt: String?
) : Parcelable, Serializable {
  constructor(metadata: AssetImage.Metadata?) : this(
      null,
      null,
      null,
      metadata?.cameraLens,
      formatDate(metadata?.photoCreatedAt)
  )

  constructor(metadata: AssetImage.Metadata?, index: Int) : this(
      index,
      null,
      null,
      metadata?.cameraLens,
      formatDate(metadata?.photoCreatedAt)
  )

  /**
   * The placeholder supplies index, id and publishable. Null metadata leaves only lens and date
   * null.
   */
  constructor(metadata: AssetImage.Metadata?, placeholder: PhotoPlaceholder) : this(
      placeholder.index,
      placeholder.id,
      placeholder.publishable,
      metadata?.cameraLens,
      formatDate(metadata?.photoCreatedAt)
  )

  companion object {
    // A null date gives null. Otherwise the date is rendered in UTC to whole seconds with a
    // literal Z suffix.
    private fun formatDate(date: Date?): String? =
        date?.let { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(it) }
  }
}
