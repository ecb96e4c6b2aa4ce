/*
 * Converts TwilioToken to and from a JSON object with the keys identity, room and token. One
 * shared String adapter reads and writes all three values.
 */
package com.github.fennoza.android.twilio

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class TwilioTokenJsonAdapter(moshi: Moshi) : JsonAdapter<TwilioToken>() {
  /**
   * Indices 0, 1 and 2 in this list are the branch numbers in fromJson's when; selectName returns
   * -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identity", "room", "token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  override fun fromJson(reader: JsonReader): TwilioToken {
    var id: String? = null
    var room: String? = null
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here straight away, while a key that never appears throws
        // missingProperty after the loop.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "id",
          "identity",
          reader
        )

        1 -> room =
          stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("room", "room", reader)

        2 -> token =
          stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With duplicate keys, the last value wins; for example, two room entries yield the second
    // one.
    return TwilioToken(
      id = id ?: throw Util.missingProperty("id", "identity", reader),
      room = room ?: throw Util.missingProperty("room", "room", reader),
      token = token ?: throw Util.missingProperty("token", "token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TwilioToken?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in the order identity, room, token, whatever order they had when
    // read.
    writer.beginObject()
    writer.name("identity")
    stringAdapter.toJson(writer, value.id)
    writer.name("room")
    stringAdapter.toJson(writer, value.room)
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(TwilioToken)"
}
