package com.github.fennoza.android.moshi

import java.util.UUID

import n7.JsonAdapter
import n7.JsonReader
import n7.JsonWriter

class UuidJsonAdapter: JsonAdapter<UUID>() {
    @Synchronized
    override fun fromJson(reader: JsonReader): UUID {
        // Expects the hyphenated UUID text; anything else makes UUID.fromString throw
        // IllegalArgumentException.
        return UUID.fromString(reader.nextString())
    }

    @Synchronized
    override fun toJson(writer: JsonWriter, value: UUID?) {
        writer.value(value.toString())
    }
}
