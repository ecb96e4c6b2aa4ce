package com.github.fennoza.android.moshi

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * This annotation is to convert a List of Strings into a comma delimited String and vice versa.
 * e.g. `["foo", "bar", "baz"]` will map with `"foo,bar,baz"`.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class StringList
