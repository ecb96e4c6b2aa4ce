package com.github.fennoza.android.retrofit.adapter

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import n7.u_2

/**
 * Runtime retention lets the factory detect this annotation through reflection.
 */
@Retention(AnnotationRetention.RUNTIME)
@u_2
annotation class TryOrNull
