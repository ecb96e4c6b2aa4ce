/*
 * Extends the Material app bar behavior with a switch that, when set, refuses both nested scrolls
 * and direct touch drags, so the bar keeps whatever offset it already has; when cleared, every
 * call falls through to the stock behavior.
 */
package com.github.fennoza.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

class AlwaysCollapsedAppBarLayoutBehavior(context: Context, attrs: AttributeSet) : AppBarLayout.Behavior(context, attrs) {
    /**
     * Read at each scroll start and touch event, so changing it takes effect at the next gesture
     * without replacing the behavior.
     */
    var alwaysCollapsed: Boolean = false

    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int
    ): Boolean {
        if (alwaysCollapsed) {
            // Declining the nested scroll means the scrolling child's movement no longer drags the
            // bar.
            return false
        }
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type)
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent): Boolean {
        if (alwaysCollapsed) {
            return false
        }
        return super.onTouchEvent(parent, child, ev)
    }
}
