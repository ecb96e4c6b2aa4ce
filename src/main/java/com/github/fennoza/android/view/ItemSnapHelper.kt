/*
 * With START gravity, findSnapView picks the laid-out child whose decorated start is nearest the
 * padded start edge. calculateDistanceToFinalSnap then scrolls by that gap on the x axis only. Any
 * other gravity falls back to LinearSnapHelper.
 */
package com.github.fennoza.android.view

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps a horizontal list to one item: to its centre by default, or, with Gravity.START, to the
 * start edge of the item nearest the list's start.
 */
class ItemSnapHelper(private val gravity: Int = Gravity.CENTER) : LinearSnapHelper() {

  override fun calculateDistanceToFinalSnap(
    layoutManager: RecyclerView.LayoutManager,
    targetView: View
  ): IntArray? {
    if (gravity != Gravity.START) return super.calculateDistanceToFinalSnap(layoutManager, targetView)
    val helper = OrientationHelper.createHorizontalHelper(layoutManager)
    // A child starting at 120 px with 16 px of start padding gives {104, 0}, which moves it left
    // onto the padding.
    return intArrayOf(helper.getDecoratedStart(targetView) - helper.startAfterPadding, 0)
  }

  override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
    if (gravity != Gravity.START) return super.findSnapView(layoutManager)
    val helper = OrientationHelper.createHorizontalHelper(layoutManager)
    var closest: View? = null
    var best = Int.MAX_VALUE
    // With no children laid out the loop is skipped and null is returned, so no snap happens.
    for (i in 0 until layoutManager.childCount) {
      val child = layoutManager.getChildAt(i) ?: continue
      // Uses the absolute gap, so a child partly off the start edge competes with ones after it;
      // on a tie the strict test keeps the earlier child.
      val distance = Math.abs(helper.getDecoratedStart(child) - helper.startAfterPadding)
      if (distance < best) {
        best = distance
        closest = child
      }
    }
    return closest
  }
}
