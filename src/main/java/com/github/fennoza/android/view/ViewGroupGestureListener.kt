/*
 * A gesture listener that, on a touch down and on a confirmed single tap, calls the group's
 * clearFocusHideSoftInput and returns that result as whether the event was handled.
 */
package com.github.fennoza.android.view

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewGroup

import com.github.fennoza.android.util.clearFocusHideSoftInput

class ViewGroupGestureListener(private val group: ViewGroup) : GestureDetector.SimpleOnGestureListener() {
    override fun onDown(e: MotionEvent): Boolean {
        return group.clearFocusHideSoftInput()
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        return group.clearFocusHideSoftInput()
    }
}
