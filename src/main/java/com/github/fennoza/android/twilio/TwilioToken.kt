/*
 * Holds a Moshi-mapped token response; the JSON key identity fills id.
 */
package com.github.fennoza.android.twilio

import com.squareup.moshi.Json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TwilioToken(
  @Json(name = "identity") val id: String,
  val room: String,
  val token: String,
)
