/*
 * Fans each touch on the host view out to every added TouchDelegate, and reports it handled when
 * any one of them handles it, or false if none were added.
 */
package com.github.fennoza.android.view

import android.graphics.Rect
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View

/**
 * Delegate tapping area for a View to multiple child views.
 */
class TouchDelegateComposite(view: View) : TouchDelegate(Rect(), view) {

    private val delegates = ArrayList<TouchDelegate>()

    fun addDelegate(delegate: TouchDelegate) {
        delegates.add(delegate)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        var res = false
        val x = event.x
        val y = event.y

        delegates.forEach {
            // The location is reset before each delegate because a delegate may move the event
            // into its own view's coordinates. The call sits before "|| res" so every delegate
            // runs even after one returns true.
            event.setLocation(x, y)
            res = it.onTouchEvent(event) || res
        }

        return res
    }
    
}
