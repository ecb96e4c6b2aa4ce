/*
 * Runs at animation start: it makes the view visible and marks the shared flag as animating,
 * pairing with the end listener that clears it.
 */
package com.github.fennoza.android.view

import android.animation.Animator
import android.view.View

import kotlin.jvm.internal.Ref

private class SetViewStartListener(
    private val expand: Boolean,
    private val view: View,
    private val isAnimating: Ref.BooleanRef
) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator?) {}

    override fun onAnimationRepeat(animation: Animator?) {}

    override fun onAnimationStart(animation: Animator?) {
        if (expand) {
            // Expanding begins from zero height, so the update listener grows the view instead of
            // first showing its old size.
            view.layoutParams.height = 0
        }
        view.visibility = View.VISIBLE
        isAnimating.element = true
    }

    override fun onAnimationCancel(animation: Animator?) {}
}
