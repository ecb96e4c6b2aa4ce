/*
 * Builds a JSON object string from the OS version and four Build fields. String values are quoted,
 * while the SDK integer and any null value are written bare.
 */
package com.github.fennoza.android

import android.os.Build

class DeviceInfo {
    companion object {
        fun toJson() = mapOf(
            "os.version" to System.getProperty("os.version"),
            "Build.VERSION.SDK_INT" to Build.VERSION.SDK_INT,
            "Build.DEVICE" to Build.DEVICE,
            "Build.MODEL" to Build.MODEL,
            "Build.PRODUCT" to Build.PRODUCT
        ).map {
            "\"${it.key}\":${when(it.value) { is String -> "\"${it.value}\"" else -> it.value }}"
        }.joinToString(",").run { "{${this}}" }
    }
}
