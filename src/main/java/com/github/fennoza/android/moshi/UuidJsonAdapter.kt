/*
 * Converts UUIDs to and from their string form in JSON; reading throws on a malformed string, and
 * a null UUID is written as JSON null.
 */
package com.github.fennoza.android.moshi

import java.util.UUID

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class UuidJsonAdapter: JsonAdapter<UUID>() {
    @Synchronized
    override fun fromJson(reader: JsonReader): UUID {
        return UUID.fromString(reader.nextString())
    }

    @Synchronized
    override fun toJson(writer: JsonWriter, value: UUID?) {
        writer.value(value?.toString())
    }
}
