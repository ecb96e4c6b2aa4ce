/*
 * Turns GestureDetector fling events into four-way swipe callbacks. onFling compares the start and
 * end points and picks the dominant axis. If both distance and velocity on that axis exceed 100,
 * it calls the matching OnSwipeListener method, which does nothing unless overridden.
 */
package com.github.fennoza.android.view

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

class SwipeGestureListener(
    var onSwipeListener: OnSwipeListener? = null,
) : GestureDetector.SimpleOnGestureListener() {
    private val minDistance = 100

    private val minVelocity = 100

    override fun onDown(e: MotionEvent): Boolean {
        // Returning true reports the down event as handled, so a caller returning this result from
        // onTouchEvent keeps receiving the gesture's later events.
        return true
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float,
    ): Boolean {
        var result = false
        try {
            // A null start event throws here; the exception is caught and the fling is reported as
            // unhandled.
            val diffY = e2.y - e1!!.y
            val diffX = e2.x - e1.x
            // Ties go to the vertical branch. For example, diffX 150 and diffY -40 with velocityX
            // 800 calls onSwipeRight, while diffX 60 calls nothing and returns false.
            if (abs(diffX) > abs(diffY)) {
                if (abs(diffX) > minDistance && abs(velocityX) > minVelocity) {
                    if (diffX > 0) {
                        onSwipeListener?.onSwipeRight()
                    } else {
                        onSwipeListener?.onSwipeLeft()
                    }
                    result = true
                }
            } else {
                if (abs(diffY) > minDistance && abs(velocityY) > minVelocity) {
                    if (diffY > 0) {
                        onSwipeListener?.onSwipeBottom()
                    } else {
                        onSwipeListener?.onSwipeTop()
                    }
                    result = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // True only when a swipe callback fired, so the caller can treat the fling as consumed.
        return result
    }

    open class OnSwipeListener {
        open fun onSwipeRight() {}
        open fun onSwipeLeft() {}
        open fun onSwipeTop() {}
        open fun onSwipeBottom() {}
    }
}
