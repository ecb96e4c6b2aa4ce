/*
 * Reads booleans for @TinyintBool properties from JSON numbers or JSON booleans and writes them
 * back as JSON booleans. Moshi picks the non-null or nullable pair from the declared property
 * type, and only the nullable pair turns JSON null into null.
 */
package com.github.fennoza.android.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class TinyintBoolJsonAdapter {
    @FromJson @TinyintBool fun fromJson(reader: JsonReader): Boolean {
        return when(reader.peek()) {
            // Only exactly 1 reads as true, so 0 and 2 both read as false.
            JsonReader.Token.NUMBER -> reader.nextInt() == 1
            JsonReader.Token.BOOLEAN -> reader.nextBoolean()
            else -> {
                // Strings, nulls and other tokens are consumed so the reader stays in step, then
                // read as false.
                reader.skipValue()
                false
            }
        }
    }

    @FromJson @TinyintBool fun fromJson2(reader: JsonReader): Boolean? {
        return when(reader.peek()) {
            JsonReader.Token.NUMBER -> reader.nextInt() == 1
            JsonReader.Token.BOOLEAN -> reader.nextBoolean()
            JsonReader.Token.NULL -> {
                reader.nextNull<Unit>()
                null
            }
            else -> {
                reader.skipValue()
                false
            }
        }
    }

    @ToJson
    fun toJson(writer: JsonWriter, @TinyintBool value: Boolean) {
        writer.value(value)
    }

    @ToJson
    fun toJson2(writer: JsonWriter, @TinyintBool value: Boolean?) {
        writer.value(value)
    }
}
