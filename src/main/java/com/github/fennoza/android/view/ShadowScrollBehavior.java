/*
 * Behaviour for a scrolling view under an AppBarLayout that animates in a 4dp elevation shadow
 * once content has scrolled and animates it out when scrolled back to the start. Vertical
 * pre-scroll deltas accumulate in scrollOffset, clamped to zero below and to the target's bottom
 * above, and shadowShown makes each change of elevation happen once per transition. Any layout
 * change of the coordinator resets offset and shadow.
 */
package com.github.fennoza.android.view;

import android.content.Context;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class ShadowScrollBehavior
    extends AppBarLayout.ScrollingViewBehavior
    implements View.OnLayoutChangeListener {

  /**
   * Set in layoutDependsOn, which also registers the layout listener that reads it.
   */
  public View dependentView;
  public int scrollOffset = 0;
  public boolean shadowShown;

  public ShadowScrollBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public final boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
    // Listening to the coordinator lets any relayout reset the offset and drop the shadow.
    parent.addOnLayoutChangeListener(this);
    dependentView = child;
    return dependency instanceof AppBarLayout;
  }

  @Override
  public final void onLayoutChange(
      View v,
      int left,
      int top,
      int right,
      int bottom,
      int oldLeft,
      int oldTop,
      int oldRight,
      int oldBottom) {

    scrollOffset = 0;
    shadowShown = false;
    ViewCompat.setElevation(dependentView, 0.0f);
  }

  @Override
  public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy,
      int[] consumed, int type) {

    // Example: offset 0 plus dy 30 gives 30 and shows the shadow; then dy -40 gives -10, which
    // clamps to 0 and hides it.
    scrollOffset += dy;
    if (scrollOffset <= 0) {
      if (shadowShown) {
        ViewParent parent = child.getParent();
        if (parent != null) {
          // turn off the shadow with animation
          TransitionManager.beginDelayedTransition((ViewGroup) parent);
          ViewCompat.setElevation(child, 0.0f);
        }
      }
      scrollOffset = 0;
      shadowShown = false;
    } else {
      if (!shadowShown) {
        ViewParent parent = child.getParent();
        if (parent != null) {
          // turn on the shadow with animation
          TransitionManager.beginDelayedTransition((ViewGroup) parent);
          // 4dp converted to pixels for the current display density.
          float elevation = TypedValue.applyDimension(
              TypedValue.COMPLEX_UNIT_DIP, 4.0f, child.getContext().getResources().getDisplayMetrics()
          );
          ViewCompat.setElevation(child, elevation);
        }
      }
      // Capping at the target's bottom bounds how much reverse scrolling is needed before the
      // shadow clears.
      if (scrollOffset > target.getBottom()) {
        scrollOffset = target.getBottom();
      }
      shadowShown = true;
    }
    // Always delegates, so the base behaviour still processes the pre-scroll.
    super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
  }

  @Override
  public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild,
      View target, int axes, int type) {
    // Accepts vertical nested scrolls so the deltas reach onNestedPreScroll; other axes are left
    // to the base class.
    return (axes == View.SCROLL_AXIS_VERTICAL) || super
        .onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
  }
}
