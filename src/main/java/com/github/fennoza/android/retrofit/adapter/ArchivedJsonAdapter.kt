/*
 * Moshi adapter that parses a value through a delegate and, if that fails, re-reads the value's
 * raw text and parses it again. If the retry also fails, it either returns null or throws,
 * depending on tryOrNull. The Factory only reacts to the Archived qualifier and wraps the result
 * in nullSafe. Writing JSON is not supported.
 */
package com.github.fennoza.android.retrofit.adapter

import android.util.Log
import com.github.fennoza.android.util.suppress
import com.github.fennoza.android.util.trim
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import com.github.fennoza.android.util.logError
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import okio.BufferedSource

class ArchivedJsonAdapter<T>(
    private val delegate: JsonAdapter<T>,
    val tryOrNull: Boolean,
): JsonAdapter<T>() {
    /**
     * Always true, so the raw-text retry runs on every failure.
     */
    val tryHarder: Boolean
        get() = true

    override fun fromJson(reader: JsonReader): T? {
        return try {
            // peekJson parses a copy, so the reader stays at the value. skipValue advances only on
            // success, leaving the value in place for nextSource to read on retry.
            delegate.fromJson(reader.peekJson()).also { reader.skipValue() }
        } catch (e: Exception) {
            var ex: Exception? = null

            if (tryHarder) {
                try {
                    // nextSource consumes the value from the main reader, and the retry parses
                    // that text as its own document.
                    val json = reader.nextSource().use(BufferedSource::readUtf8)
                    Log.d("ArchivedJsonAdapter", "force read $json")

                    return delegate.fromJson(json)
                } catch (e1: Exception) {
                    ex = e1
                }
            }

            // ex holds the retry's exception. The first failure e survives only as a suppressed
            // exception on the thrown IOException.
            logError(ex, null, null, "tryOrNull")

            if (tryOrNull) {
                null
            } else {
                throw IOException("Error parsing ${reader.path}")
                        .trim()
                        .suppress(e)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        throw UnsupportedOperationException()
    }

    class Factory: JsonAdapter.Factory {
        override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
            val archived = annotations.find {
                it is Archived
            } as? Archived
                ?: return null

            val delegate = if (type is ParameterizedType) {
                // Passing no annotations keeps Moshi from matching Archived again and recursing
                // into this factory. Non-parameterized types are reduced to their raw class.
                moshi.adapter<Any>(type, Util.NO_ANNOTATIONS, null)
            } else {
                moshi.adapter<Any>(Types.getRawType(type), Util.NO_ANNOTATIONS, null)
            }

            return ArchivedJsonAdapter(delegate, archived.tryOrNull).nullSafe()
        }
    }
}
