/*
 * Moshi qualifier read by ArchivedJsonAdapter.Factory; tryOrNull turns parse failures into null.
 */
package com.github.fennoza.android.retrofit.adapter

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import com.squareup.moshi.JsonQualifier

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class Archived(val tryOrNull: Boolean = false)
