package com.github.fennoza.android.twilio

import json.Named

import com.squareup.moshi.JsonClass

/**
 * The property id travels under the JSON key "identity".
 */
@JsonClass(generateAdapter = true)
data class TwilioToken(
  @Named(name = "identity") val id: String,
  val room: String,
  val token: String,
)
