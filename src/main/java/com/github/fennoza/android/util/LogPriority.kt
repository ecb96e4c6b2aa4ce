/*
 * Source-retained marker annotation with no members, dropped at compile time.
 */
package com.github.fennoza.android.util

import kotlin.annotation.AnnotationRetention.SOURCE

@Retention(SOURCE)
annotation class LogPriority
