/*
 * Fun interface for scroll callbacks carrying new and previous scroll offsets.
 */
package com.github.fennoza.android.util

import android.view.View

fun interface OnScrollChangeListener {
    fun onScrollChange(
        v: View?, scrollX: Int, scrollY: Int,
        oldScrollX: Int, oldScrollY: Int
    )
}
