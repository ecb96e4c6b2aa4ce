/*
 * Runs a callback when a NestedScrollView is scrolled down to its bottom, unless the loading flag
 * captured at construction was true.
 */
package com.github.fennoza.android.view

import androidx.core.widget.NestedScrollView

class ScrollEndListener(
    private val isLoading: Boolean?,
    private val onReachEnd: Runnable
) : (NestedScrollView?, Int, Int, Int, Int) -> Unit {

    override fun invoke(
        view: NestedScrollView?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        if (view == null) {
            return
        }

        // For a view with no children, getChildAt(-1) returns null, so nothing fires.
        view.getChildAt(view.childCount - 1) ?: return

        if (isLoading == true) {
            return
        }

        // The threshold is the last child's height minus the view's height. With a child of 2000
        // and a view of 800 it is 1200, so scrolling down from 1150 to 1200 fires, while scrolling
        // up never does.
        if (scrollY >= (view.getChildAt(view.childCount - 1).measuredHeight - view.measuredHeight) && scrollY > oldScrollY) {
            onReachEnd.run()
        }
    }
}
