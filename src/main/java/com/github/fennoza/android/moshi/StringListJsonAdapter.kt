/*
 * Moshi adapter between a comma-joined JSON string and a List<String>; null or any non-string
 * token reads as an empty list.
 */
package com.github.fennoza.android.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson

class StringListJsonAdapter {
  @StringList
  @FromJson
  fun fromJson(reader: JsonReader): List<String> {
    return when (reader.peek()) {
      JsonReader.Token.NULL -> {
        reader.nextNull<Nothing>()
        emptyList()
      }
      JsonReader.Token.STRING -> {
        // An empty string gives the one-element list [""], and "a,b" gives [a, b].
        reader.nextString().split(",")
      }
      else -> {
        reader.skipValue()
        emptyList()
      }
    }
  }

  @ToJson
  fun toJson(@StringList value: List<String>): String {
    return value.joinToString(",")
  }
}
