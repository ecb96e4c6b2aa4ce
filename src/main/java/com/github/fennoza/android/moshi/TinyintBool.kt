package com.github.fennoza.android.moshi

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * This annotation is to convert Int types such as Byte, Short, and Int into Boolean values and
 * vice versa, where 0 represents false and 1 represents true.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TinyintBool
