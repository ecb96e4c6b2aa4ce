package com.jaldedex.common.retrofit.model

import android.os.Parcel
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * The GZIP stream must be closed before toByteArray so its trailer is written; reading earlier
 * gives truncated output.
 */
fun compress(data: ByteArray) = ByteArrayOutputStream().let {
    GZIPOutputStream(it).use {
        it.write(data)
    }
    it.toByteArray()
}

/**
 * Input that is not GZIP data throws instead of returning bytes.
 */
fun decompress(data: ByteArray) = ByteArrayInputStream(data).let {
    ByteArrayOutputStream().let { out ->
        GZIPInputStream(it).use { `in` ->
            `in`.copyTo(out)
        }
        out.toByteArray()
    }
}

// A leading int flag (0 = null, 1 = present) precedes each nullable value.
fun Parcel.readIntOrNull() = if (readInt() != 0) readInt() else null

/**
 * Writes flag 1 and then the value, so readIntOrNull must read the same field at the same
 * position.
 */
fun Parcel.writeIntOrNull(value: Int?) = value.let {
    if (it == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(it)
    }
}

fun Parcel.writeLongOrNull(value: Long?) = value.let {
    if (it == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeLong(it)
    }
}

fun Parcel.readStringOrNull() = if (readInt() != 0) readString() else null

fun Parcel.writeStringOrNull(value: String?) = value.let {
    if (it == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeString(it)
    }
}
