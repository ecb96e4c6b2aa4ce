/*
 * A radio button that, after normal drawing, repositions its left compound drawable so that with
 * centered gravity the icon sits beside the centered text.
 */
package com.github.fennoza.android.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity

import androidx.appcompat.widget.AppCompatRadioButton

class CenteredAppCompatRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = android.R.attr.radioButtonStyle
) : AppCompatRadioButton(context, attrs, defStyle) {
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Index 0 is the left drawable, and it must be set because it is used without a null
        // check.
        val drawable = compoundDrawables[0]
        var x = 0
        if (gravity == Gravity.CENTER) {
            val textWidth = paint.measureText(text.toString())
            // Example: width 200, paddings 10 and 10, drawable padding 8, icon 24 and text 60 give
            // x = (200 - 20 - 8 - 24 - 60) / 2 = 44.
            x = ((width - paddingLeft - paddingRight.toFloat() - compoundDrawablePadding.toFloat() - drawable.intrinsicWidth - textWidth) / 2).toInt()
        }
        drawable.setBounds(x, 0, x + drawable.intrinsicWidth, drawable.intrinsicHeight)
    }
}
