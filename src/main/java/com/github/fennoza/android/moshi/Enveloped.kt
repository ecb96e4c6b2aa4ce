package com.github.fennoza.android.moshi

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * A moshi annotation for a [List] with some elements such as `"errors": ["msg1", "msg2", ...]`.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Enveloped
