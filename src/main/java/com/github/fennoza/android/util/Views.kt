/*
 * Adjusts a view's margins and padding one side at a time, and any side passed as null keeps its
 * current value. Margin changes read the view's layout params as ViewGroup.MarginLayoutParams,
 * compute all four sides and write the params back so the view lays out again. Padding changes go
 * through setPaddingRelative. The single-side and horizontal or vertical helpers all call the two
 * four-side extensions, and the @JvmStatic wrappers expose the same calls to Java as static
 * methods that take the view as their first argument.
 */
package com.github.fennoza.android.util

import android.view.View
import android.view.ViewGroup

object Views {

    /**
     * Each Number is truncated by toInt, so 8.7f becomes 8 pixels; a null top or bottom keeps the
     * current margin, or falls back to 0 if none can be read.
     */
    fun View.setMargin(start: Number? = null, top: Number? = null, end: Number? = null, bottom: Number? = null) {
        layoutParams.let {
            // This cast throws ClassCastException when the parent's layout params carry no
            // margins, so the view must sit in a parent whose params extend MarginLayoutParams.
            it as ViewGroup.MarginLayoutParams
            val marginStart = start?.toInt() ?: it.marginStart
            val marginEnd = end?.toInt() ?: it.marginEnd
            it.setMargins(
                marginStart,
                top?.toInt() ?: (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                marginEnd,
                bottom?.toInt() ?: (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            )
            // Left and right hold only without RTL support. Otherwise layout resolves the start and
            // end margins to left or right by the layout direction, overriding them.
            it.marginStart = marginStart
            it.marginEnd = marginEnd
            // Passing the params back through the setter makes the view request a new layout,
            // which changing the fields alone would not do.
            layoutParams = it
        }
    }

    /**
     * Example: setMarginBottom(16) passes only bottom, so start, top and end are read again from
     * the current params and stay as they were.
     */
    fun View.setMarginBottom(bottom: Number) = setMargin(bottom = bottom)

    fun View.setMarginEnd(end: Number) = setMargin(end = end)

    fun View.setMarginHorizontal(margin: Number) = setMargin(start = margin, end = margin)

    fun View.setMarginStart(start: Number) = setMargin(start = start)

    fun View.setMarginTop(top: Number) = setMargin(top = top)

    fun View.setMarginVertical(margin: Number) = setMargin(top = margin, bottom = margin)

    /**
     * Java sees no default-argument overloads here, so Java callers pass null for each side they
     * want to keep.
     */
    @JvmStatic
    fun setViewMargin(view: View, start: Number? = null, top: Number? = null, end: Number? = null,
                      bottom: Number? = null) = view.setMargin(start, top, end, bottom)

    @JvmStatic
    fun setViewMarginBottom(view: View, bottom: Number) = view.setMarginBottom(bottom)

    @JvmStatic
    fun setViewMarginEnd(view: View, end: Number) = view.setMarginEnd(end)

    @JvmStatic
    fun setViewMarginHorizontal(view: View, margin: Number) = view.setMarginHorizontal(margin)

    @JvmStatic
    fun setViewMarginStart(view: View, start: Number) = view.setMarginStart(start)

    @JvmStatic
    fun setViewMarginTop(view: View, top: Number) = view.setMarginTop(top)

    @JvmStatic
    fun setViewMarginVertical(view: View, margin: Number) = view.setMarginVertical(margin)

    /**
     * Kotlin calls with Int arguments resolve to this overload as the more specific one, and it
     * forwards to the same Number extension.
     */
    @JvmStatic
    fun setViewMargin(view: View, start: Int? = null, top: Int? = null, end: Int? = null,
                      bottom: Int? = null) = view.setMargin(start, top, end, bottom)

    /**
     * Start and end go to the relative padding, which layout resolves to left or right by the
     * view's layout direction. A null side keeps its current padding.
     */
    fun View.setPadding(start: Number? = null, top: Number? = null, end: Number? = null, bottom: Number? = null) =
        setPaddingRelative(start?.toInt() ?: paddingStart, top?.toInt() ?: paddingTop, end?.toInt() ?: paddingEnd, bottom?.toInt()
            ?: paddingBottom)

    /**
     * Each helper sets only the sides it names: setPaddingHorizontal(12) writes 12 to start and
     * end and keeps top and bottom.
     */
    fun View.setPaddingBottom(bottom: Number) = setPadding(bottom = bottom)

    fun View.setPaddingEnd(end: Number) = setPadding(end = end)

    fun View.setPaddingHorizontal(margin: Number) = setPadding(start = margin, end = margin)

    fun View.setPaddingStart(start: Number) = setPadding(start = start)

    fun View.setPaddingTop(top: Number) = setPadding(top = top)

    fun View.setPaddingVertical(margin: Number) = setPadding(top = margin, bottom = margin)

    @JvmStatic
    fun setViewPadding(view: View, start: Number? = null, top: Number? = null, end: Number? = null,
                       bottom: Number? = null) = view.setPadding(start, top, end, bottom)

    @JvmStatic
    fun setViewPaddingBottom(view: View, bottom: Number) = view.setPaddingBottom(bottom)

    @JvmStatic
    fun setViewPaddingEnd(view: View, end: Number) = view.setPaddingEnd(end)

    @JvmStatic
    fun setViewPaddingHorizontal(view: View, margin: Number) = view.setPaddingHorizontal(margin)

    @JvmStatic
    fun setViewPaddingStart(view: View, start: Number) = view.setPaddingStart(start)

    @JvmStatic
    fun setViewPaddingTop(view: View, top: Number) = view.setPaddingTop(top)

    @JvmStatic
    fun setViewPaddingVertical(view: View, margin: Number) = view.setPaddingVertical(margin)

    /**
     * Int arguments from Kotlin land here and forward unchanged to the Number-based setPadding
     * extension.
     */
    @JvmStatic
    fun setViewPadding(view: View, start: Int? = null, top: Int? = null, end: Int? = null,
                       bottom: Int? = null) = view.setPadding(start, top, end, bottom)

}
