/*
 * A GridView that, with a wrap_content height, measures tall enough for every row instead of
 * scrolling, for use inside a scrolling parent. Any other height is measured as usual.
 */
package com.github.fennoza.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.GridView

class FullHeightGridView @JvmOverloads
constructor(
    context: Context,
    attr: AttributeSet?,
    defStyleAttr: Int = android.R.attr.gridViewStyle,
    defStyleRes: Int = 0
) : GridView(context, attr, defStyleAttr, defStyleRes) {
  // With wrap_content height, measure tall enough to show every row
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // The top two bits of a MeasureSpec hold its mode, so the size is shifted down to fit the
    // remaining bits: MAX_VALUE shr 2 is 536870911.
    super.onMeasure(widthMeasureSpec,
        if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT)
          View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE shr 2, View.MeasureSpec.AT_MOST)
        else heightMeasureSpec)
  }
}
