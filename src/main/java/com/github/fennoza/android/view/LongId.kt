/*
 * Declares a single Long identifier that implementing types expose.
 */
package com.github.fennoza.android.view

interface LongId {
    val longId: Long
}
