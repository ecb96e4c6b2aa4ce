package com.github.fennoza.android.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(private val spaceDp: Int) : RecyclerView.ItemDecoration() {

  // Offsets are computed for a two-column grid.
  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    val position = parent.getChildLayoutPosition(view)
    val column = position % 2
    val isLeft = column == 0
    val row = position / 2
    val isTop = row == 0
    val adapter = parent.adapter!!
    // Two items per row: with 6 items the last row is (6 + 1) / 2 - 1 = 2; odd counts round up.
    val isBottom = row == (adapter.itemCount + 1) / 2 - 1

    // Outer edges get the full space and inner edges half, so two neighbouring halves make one
    // full gap.
    outRect.top = if (isTop) {
      spaceDp
    } else {
      spaceDp / 2
    }
    outRect.right = if (isLeft) {
      spaceDp / 2
    } else {
      spaceDp
    }
    outRect.bottom = if (isBottom) {
      spaceDp
    } else {
      spaceDp / 2
    }
    outRect.left = if (isLeft) {
      spaceDp
    } else {
      spaceDp / 2
    }
  }
}
