/*
 * An animator update listener that sets a view's height to the animated fraction of a target
 * height and turns an optional indicator to match.
 */
package com.github.fennoza.android.view

import android.animation.ValueAnimator
import android.view.View

private class SetViewAnimatorUpdateListener(
    private val expand: Boolean,
    private val view: View,
    private val targetHeight: Int,
    private val rotateView: View?
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val multiplied = animation.animatedValue as Float
        // Height is written only while it can still move in the chosen direction; for example,
        // expanding stops once the height reaches targetHeight.
        if (!expand && view.height > 0 || expand && view.height < targetHeight) {
            view.layoutParams.height = (targetHeight * multiplied).toInt()
            view.requestLayout()
        }
        // A fraction of 1 gives 0 degrees, 0 gives 180, and 0.5 gives 90.
        rotateView?.rotation = 180 * (1 - multiplied)
    }
}
