package com.github.fennoza.android.retrofit.adapter

import android.util.Log
import com.github.fennoza.android.util.suppress
import com.github.fennoza.android.util.trim
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import logging.ErrorLogger
import n7.E_2
import n7.M_2
import n7.S
import n7.r_2
import n7.s_2
import n7.x_2
import okio.BufferedSource
import p7.f

/**
 * Wraps a delegate adapter. On failure it retries once on the raw text, then returns null or
 * throws, depending on tryOrNull.
 */
class ArchivedJsonAdapter<T>(
    private val delegate: s_2<T>,
    val tryOrNull: Boolean,
): s_2<T>() {
    /**
     * This is always true, so the raw-text retry always runs.
     */
    val tryHarder: Boolean
        get() = true

    override fun fromJson(reader: x_2): T? {
        return try {
            delegate.fromJson(reader.p())
        } catch (e: Exception) {
            var ex: Exception? = null

            if (tryHarder) {
                try {
                    // The remaining value is read as UTF-8 text and that string is parsed instead.
                    val json = reader.o().use(BufferedSource::readUtf8)
                    Log.d("ArchivedJsonAdapter", "force read $json")

                    return delegate.fromJson(json)
                } catch (e1: Exception) {
                    ex = e1
                }
            }

            // This logs the retry's exception. The first exception is only attached to the thrown
            // error, as a suppressed exception.
            ErrorLogger.log(ex, null, null, "tryOrNull")

            if (tryOrNull) {
                null
            } else {
                // The reader path identifies which field failed to parse.
                throw IOException("Error parsing ${reader.path}")
                        .trim()
                        .suppress(e)
            }
        }
    }

    override fun toJson(writer: E_2, value: T?) {
        throw UnsupportedOperationException()
    }

    class Factory: r_2 {
        /**
         * Null means the type is not annotated, so other factories are tried.
         */
        override fun create(type: Type, annotations: Set<Annotation>, moshi: M_2): s_2<*>? {
            val archived = annotations.find {
                it is Archived
            } as? Archived
                ?: return null

            val delegate = if (type is ParameterizedType) {
                moshi.b(type, f.a, null)
            } else {
                moshi.b(S.d(type), f.a, null)
            }

            // nullSafe handles JSON null before this adapter runs.
            return ArchivedJsonAdapter(delegate, archived.tryOrNull).nullSafe()
        }
    }
}
