/*
 * Moshi adapter that first reads the whole value into a tree and then converts it with a delegate,
 * logging and returning null on any conversion exception. Because the value is read first, the
 * reader is already past it when conversion fails, and the surrounding parse continues. The
 * Factory matches TryOrNull and builds the delegate without annotations.
 */
package com.github.fennoza.android.retrofit.adapter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import com.github.fennoza.android.util.logError
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TryOrNullJsonAdapter<T> private constructor(private val delegate: JsonAdapter<T>): JsonAdapter<T>() {
    override fun fromJson(reader: JsonReader): T? {
        // This read is outside the try, so malformed JSON still throws.
        val value = reader.readJsonValue()
        return try {
            delegate.fromJsonValue(value)
        } catch (e: Exception) {
            logError(e, null, null, "tryOrNull")
            null
        }
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        throw UnsupportedOperationException()
    }

    class Factory: JsonAdapter.Factory {
        override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
            if (annotations.find { it is TryOrNull } == null) return null

            val delegate = if (type is ParameterizedType) {
                moshi.adapter<Any>(type, Util.NO_ANNOTATIONS)
            } else {
                moshi.adapter<Any>(Types.getRawType(type), Util.NO_ANNOTATIONS)
            }

            // nullSafe returns null for a JSON null without calling fromJson.
            return TryOrNullJsonAdapter(delegate!!).nullSafe()
        }
    }
}
