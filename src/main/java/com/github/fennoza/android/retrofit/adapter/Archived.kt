package com.github.fennoza.android.retrofit.adapter

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import n7.u_2

/**
 * Runtime retention lets the adapter factory find this annotation through reflection.
 */
@Retention(AnnotationRetention.RUNTIME)
@u_2
annotation class Archived(val tryOrNull: Boolean = false)
