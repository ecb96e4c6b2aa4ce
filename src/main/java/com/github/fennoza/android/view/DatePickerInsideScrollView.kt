/*
 * A DatePicker meant to sit inside a scrolling parent. On ACTION_DOWN it asks its parent not to
 * intercept the rest of the gesture, so drags move the picker rather than the parent, and it never
 * intercepts events itself. At construction it looks up two internal platform views by resource
 * name. If found, the month-and-day header is made unfocusable and unclickable, and the year list
 * gets a touch listener that consumes nothing.
 */
package com.github.fennoza.android.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.DatePicker
import android.widget.ListView

class DatePickerInsideScrollView @JvmOverloads
@SuppressLint("ClickableViewAccessibility") constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : DatePicker(context, attributeSet) {
  override fun init(
      year: Int,
      monthOfYear: Int,
      dayOfMonth: Int,
      onDateChangedListener: DatePicker.OnDateChangedListener?
  ) {
    super.init(year, monthOfYear, dayOfMonth, onDateChangedListener)
  }
  init {
    // These ids depend on the platform's picker layout; the safe call skips the step when the view
    // isn't found.
    rootView.findViewById<View>(
        Resources.getSystem()
            .getIdentifier("date_picker_month_and_day_layout", "id", "android")
    )?.apply {
      isFocusable = false
      isFocusableInTouchMode = false
      isClickable = false
    }
    rootView.findViewById<ListView>(
        Resources.getSystem()
            .getIdentifier("date_picker_year_picker", "id", "android")
    )?.setOnTouchListener{ _, _ -> false }
  }
  override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
      when (ev.actionMasked) {
        // The request lasts for the current gesture, so it is repeated on every new down event.
        MotionEvent.ACTION_DOWN -> {
          parent?.apply { requestDisallowInterceptTouchEvent(true) }
          false
        }
        MotionEvent.ACTION_MOVE -> false
        else -> false
      }
  override fun setOnDateChangedListener(onDateChangedListener: DatePicker.OnDateChangedListener?) {
    super.setOnDateChangedListener(onDateChangedListener)
  }
}
