/*
 * Settles touch conflicts between its first child and every enclosing ViewPager2. On a down event
 * it records the touch point and stops ancestors from intercepting, for each pager whose axis the
 * child can scroll along. On later move events past the touch slop, it hands the gesture back when
 * the drag crosses that pager's axis. Otherwise it keeps the gesture only while the child can
 * still scroll in the dragged direction. The down position is the only state carried between
 * events.
 */
package com.github.fennoza.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2

/**
 * A layout that wraps a scrollable child inside ViewPager2s
 * and handles orientation-based touch conflict between them.
 */
class NestedScrollableHost : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var touchSlop = 0
    private var initialX = 0f
    private var initialY = 0f
    /**
     * Only the first child counts. With no children every scroll check is false, so all pagers are
     * skipped.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null
    /**
     * This is recomputed on each access by walking up the parent chain, collecting pagers from
     * nearest to outermost.
     */
    private val parentViewPagers: List<ViewPager2>
        get() = arrayListOf<ViewPager2>().also { list ->
            var v: View? = parent as? View
            while (v != null) {
                if (v is ViewPager2) list.add(v)
                v = v.parent as? View
            }
        }

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    private fun canChildScroll(delta: Float, orientation: Int): Boolean {
        // Content scrolls opposite to the finger, so a rightward drag (delta 10) checks direction
        // -1.
        val direction = -Math.signum(delta).toInt()
        return when (orientation) {
            // 0 and 1 match ViewPager2's horizontal and vertical orientation values.
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        for (pager in parentViewPagers) {
            val orientation = pager.orientation
            // A pager is skipped when the child cannot scroll along its axis in either direction.
            if (
                !canChildScroll(-1f, orientation) &&
                !canChildScroll(1f, orientation)
            ) continue
            if (e.action == MotionEvent.ACTION_DOWN) {
                initialX = e.x
                initialY = e.y
                parent.requestDisallowInterceptTouchEvent(true)
                continue
            }
            if (e.action != MotionEvent.ACTION_MOVE) continue
            val (dx, dy) = Pair(e.x - initialX, e.y - initialY)
            // Movement along the pager's own axis is halved. For a horizontal pager, dx 20 and dy
            // 15 become 10 and 15, which counts as a vertical drag.
            val scaledDx = Math.abs(dx) * if (orientation == 0) .5f else 1f
            val scaledDy = Math.abs(dy) * if (orientation == 1) .5f else 1f
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                // The left side is 1 for a horizontal pager, and the right side is 1 when vertical
                // movement dominates. Equal sides mean the drag crosses the pager's axis, so the
                // parent may intercept again.
                if (
                    (if (orientation == 0) 1 else 0) == (if (scaledDy > scaledDx) 1 else 0)
                ) parent.requestDisallowInterceptTouchEvent(false)
                else parent.requestDisallowInterceptTouchEvent(
                    canChildScroll(if (orientation == 0) dx else dy, orientation)
                )
            }
        }
        // Interception by this view stays at the FrameLayout default. Only the ancestors'
        // interception is adjusted above.
        return super.onInterceptTouchEvent(e)
    }
}
