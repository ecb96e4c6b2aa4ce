/*
 * Lets a ListView grow to show every row when its height is WRAP_CONTENT, by swapping in a
 * near-unbounded height limit before the normal ListView measuring.
 */
package com.github.fennoza.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ListView

class FullHeightListView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int = android.R.attr.listViewStyle,
  defStyleRes: Int = 0
) : ListView(context, attrs, defStyleAttr, defStyleRes) {

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val hms = if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
      // Under AT_MOST, ListView measures all rows up to the limit; the shift keeps the size inside
      // MeasureSpec's size bits.
      MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
    } else {
      heightMeasureSpec
    }

    super.onMeasure(widthMeasureSpec, hms)
  }
}
