/*
 * Runs the callback once, on the first global layout pass where the view has a nonzero measured
 * width and height.
 */
package com.github.fennoza.android.fragment

import android.view.View
import android.view.ViewTreeObserver

class AfterMeasuredListener(
    private val view: View,
    val callback: () -> Unit,
) : ViewTreeObserver.OnGlobalLayoutListener {
    @Override
    override fun onGlobalLayout() {
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            // Removing the listener before calling back stops later layout passes from running the
            // callback again.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)

            callback()
        }
    }
}
