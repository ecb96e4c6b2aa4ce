/*
 * An animator listener that, when the animation ends, applies the final visibility and clears the
 * shared in-progress flag; start, repeat and cancel do nothing.
 */
package com.github.fennoza.android.view

import android.animation.Animator
import android.view.View

import kotlin.jvm.internal.Ref

private class SetViewEndListener(
    private val view: View,
    private val visible: Boolean,
    private val isAnimating: Ref.BooleanRef
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator?) {}

    override fun onAnimationRepeat(animation: Animator?) {}

    override fun onAnimationEnd(animation: Animator?) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
        // The flag is a shared reference, so the code holding it sees the animation finish here.
        isAnimating.element = false
    }

    override fun onAnimationCancel(animation: Animator?) {}
}
