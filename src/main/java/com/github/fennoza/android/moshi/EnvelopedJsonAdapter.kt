package com.github.fennoza.android.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Extract the first element from a JSON array, or null when the array is empty.
 */
open class EnvelopedJsonAdapter {
  @Enveloped
  @FromJson
  fun fromJson(json: List<Any>): Any? = json.firstOrNull()

  @ToJson
  fun toJson(@Enveloped value: Any): List<Any> = throw UnsupportedOperationException()
}
