/*
 * Takes part in nested scrolling inside a CoordinatorLayout: it accepts every nested scroll and,
 * on each scroll step, logs the horizontal distance consumed before passing the step to the base
 * behavior.
 */
package com.jaldedex.client.fragment.marketplace;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ScrollingViewBehavior extends a0.b_2 {

    /**
     * The context and attributes are not used; the constructor takes them because
     * CoordinatorLayout creates behaviors declared in layout XML through this constructor shape.
     */
    public ScrollingViewBehavior(Context context, AttributeSet attrs) {
    }

    @Override
    public final void onNestedScroll(CoordinatorLayout coordinatorLayout, View view, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        Log.w("ScrollingViewBehavior", String.valueOf(dxConsumed));
        super.onNestedScroll(coordinatorLayout, view, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
    }

    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes, int type) {
        // Returning true for every axis and type means this view receives all nested scrolls
        // started by its descendants.
        return true;
    }
}
