/*
 * A read-only text field that shows one date and opens a date picker dialog when tapped, then
 * writes the picked date back as text. The internal listener is installed in init as both click
 * and touch listener. A tap's ACTION_UP calls onClick, which seeds the dialog from calendar, and
 * confirming runs onDateSet, which checks minDate and maxDate before setting the text. setText
 * parses the text back into calendar and reports the date to onDateSetListener, so calendar
 * follows the text. Every formatter and calendar here uses one fixed zone, with a pattern and
 * locale set per instance.
 */
package com.github.fennoza.android.view

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.DatePicker
import android.widget.TextView

import androidx.annotation.StyleRes

import com.github.fennoza.android.R
import com.github.fennoza.android.util.takeIfTruthy
import com.github.fennoza.android.util.tryOrNull
import com.google.android.material.textfield.TextInputEditText

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.DAY_OF_YEAR
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateInputEditText @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null
) : TextInputEditText(context, attributes) {
  companion object {
    /**
     * Shared by every formatter and calendar in this class, so text parsed into calendar and
     * formatted back lands on the same day.
     */
    val timeZone: TimeZone by lazy { TimeZone.getTimeZone("GMT+9") }
    var dateFormat = "yyyy-MM-dd"
    var dateLocale: Locale = Locale.getDefault()
    val format: SimpleDateFormat get() = format()
    /**
     * Builds a new SimpleDateFormat on each call, so no instance is shared between callers; null
     * arguments fall back to the companion's dateFormat and dateLocale.
     */
    fun format(format: String? = null, locale: Locale? = null): SimpleDateFormat =
        SimpleDateFormat(
            format ?: dateFormat,
            locale ?: dateLocale
        ).apply { timeZone = DateInputEditText.timeZone }
    fun parse(string: String?): Date? = string?.takeIfTruthy()?.let { s -> tryOrNull { format.parse(s) } }
    fun format(date: Date): String = format.format(date)
    fun format(format: String, date: Date): String? = tryOrNull { format(format, null).format(date) }
    fun parse(format: String, string: String?): Date? = string?.takeIfTruthy()?.let { s -> tryOrNull { format(format, null).parse(s) } }
    /**
     * Wraps a lambda as this class's listener type. Only onClick is overridden, so onTouch keeps
     * the default true and onDateSet does nothing.
     */
    fun OnClickListener(block: (View?) -> Unit): OnClickListener = object : OnClickListener {
      override fun onClick(v: View?) {
        block(v)
      }
    }
  }
  /**
   * When false, the dialog cannot be dismissed by back or by touching outside it, so the user must
   * pick a date.
   */
  var cancelable = false
  var minDate: Calendar? = null
  var maxDate: Calendar? = null
  /**
   * Set through setOnClickListener. It gets click, touch and date-set callbacks alongside the
   * internal handling.
   */
  var userClickListener: OnClickListener? = null
  var onDateSetListener: DatePickerDialog.OnDateSetListener? = null
  /**
   * Current date of the field: updated by setText and used as the dialog's starting date.
   */
  val calendar = Calendar.getInstance(timeZone)
  /**
   * Applied to the dialog just before it is shown and may return a different dialog; the default
   * returns it unchanged.
   */
  var datePickerDialogBuilder: ((DatePickerDialog) -> DatePickerDialog) = { it }
  var datePickerDialogThemeResId = R.style.DateInputEditText_Theme
  /**
   * Copied from the companion defaults when the view is built, so later changes to the companion
   * values don't reach existing views.
   */
  var dateFormat: String = DateInputEditText.dateFormat
  var dateLocale: Locale = DateInputEditText.dateLocale
  val format: SimpleDateFormat get() = DateInputEditText.format(dateFormat, dateLocale)
  val date: Date? get() = text?.takeIfTruthy()?.let { calendar.time }
  fun format(date: Date): String = format.format(date)
  fun parse(string: String?): Date? = string?.takeIfTruthy()?.let { s -> tryOrNull { format.parse(s) } }
  fun validate(): Boolean = validate(calendar[DAY_OF_YEAR], calendar[YEAR])
  fun format(format: String, date: Date): String? = tryOrNull { DateInputEditText.format(format, null).format(date) }
  /**
   * The calendar takes the current time of day, so bounds are compared as formatted strings to let
   * the bound's own day pass. Example: with minDate 2020-03-05 15:00, a pick of 2020-03-05 at
   * 09:00 is before it but formats the same, so it passes. On failure the text is cleared, an
   * error is shown and focus is requested.
   */
  fun validate(dayOfYear: Int, year: Int): Boolean {
    Calendar.getInstance(timeZone).apply {
      set(YEAR, year)
      set(DAY_OF_YEAR, dayOfYear)
    }.let { instance ->
      minDate?.let {
        if (instance.before(it) && format(instance.time) != format(it.time)) {
          setText(null)
          setError("Minimum is ${format(it.time)}")
          requestFocus()
          return false
        }
      }
      maxDate?.let {
        if (instance.after(it) && format(instance.time) != format(it.time)) {
          setText(null)
          setError("Maximum is ${format(it.time)}")
          requestFocus()
          return false
        }
      }
    }
    return true
  }
  fun parse(format: String, string: String?): Date? = string?.takeIfTruthy()?.let { s ->
    tryOrNull {
      DateInputEditText.format(
          format, null
      ).parse(s)
    }
  }
  fun setOnDateChangedListener(listener: DatePickerDialog.OnDateSetListener?) {
    onDateSetListener = listener
  }
  /**
   * Any other listener type, null included, throws. A listener other than the internal one is only
   * stored as userClickListener, so the internal one stays registered for both clicks and touches.
   */
  override fun setOnClickListener(listener: View.OnClickListener?) {
    if (listener !is OnClickListener) {
      throw RuntimeException("$listener must implement DateInputEditText.OnClickListener")
    }
    if (listener != internalOnClickListener) {
      userClickListener = listener
      return
    }
    super.setOnClickListener(listener)
    setOnTouchListener(listener)
  }
  /**
   * Forwards each change made inside the open picker to onDateSetListener, so that listener sees
   * dates before the user confirms.
   */
  inner class DatePickerDialogV21 @JvmOverloads constructor(
      context: Context, @StyleRes themeResId: Int, listener: DatePickerDialog.OnDateSetListener?, year: Int, monthOfYear: Int, dayOfMonth: Int
  ) : DatePickerDialog(context, themeResId, listener, year, monthOfYear, dayOfMonth) {
    override fun onDateChanged(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
      super.onDateChanged(view, year, month, dayOfMonth)
      this@DateInputEditText.onDateSetListener?.onDateSet(view, year, month, dayOfMonth)
    }
  }
  // Opens the date picker on tap and writes the picked date back into this field
  private val internalOnClickListener by lazy {
    object : OnClickListener {
      /**
       * Runs when the user confirms. On success, setText also updates calendar through the
       * override below. userClickListener is notified even when validation fails.
       */
      override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val text = this@DateInputEditText
        Calendar.getInstance(DateInputEditText.timeZone).apply {
          set(YEAR, year)
          set(MONTH, month)
          set(DAY_OF_MONTH, dayOfMonth)
        }.let {
          if (text.validate(it[DAY_OF_YEAR], it[YEAR])) {
            text.error = null
            text.setText(text.format(it.time))
          }
        }
        text.userClickListener?.onDateSet(view, year, month, dayOfMonth)
      }
      /**
       * A user listener returning false consumes nothing and opens no dialog. Otherwise only
       * ACTION_UP opens the dialog and is consumed; other actions return false. With no user
       * listener the comparison is false, so the else branch runs.
       */
      override fun onTouch(v: View?, event: MotionEvent?): Boolean =
          if (userClickListener?.onTouch(v, event) == false) {
            false
          } else {
            event?.takeIf { it.action == MotionEvent.ACTION_UP }?.let {
              onClick(v)
              true
            } == true
          }
      override fun onClick(v: View?) {
        val text = this@DateInputEditText
        text.let {
          it.error = null
          it.requestFocus()
        }
        // Sets the process-wide default locale so the picker's month and day names follow
        // dateLocale; this affects the whole app.
        Locale.setDefault(text.dateLocale)
        // Passing this as the listener routes the user's confirmation back to onDateSet above.
        text.DatePickerDialogV21(
            context,
            text.datePickerDialogThemeResId,
            this,
            text.calendar[YEAR],
            text.calendar[MONTH],
            text.calendar[DAY_OF_MONTH]
        ).also { dialog ->
          dialog.setCancelable(text.cancelable)
          dialog.setCanceledOnTouchOutside(text.cancelable)
          if (text.cancelable) {
            // Consumes the back key's ACTION_UP and cancels the dialog. Other keys keep the dialog's
            // default handling.
            dialog.setOnKeyListener { _, keyCode, event ->
              if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dialog.cancel()
                return@setOnKeyListener true
              }
              false
            }
          }
          text.minDate?.let {
            dialog.datePicker.minDate = it.timeInMillis
          }
          text.maxDate?.let {
            dialog.datePicker.maxDate = it.timeInMillis
          }
          // Title and title bar are removed after the builder hook, so the hook cannot bring them
          // back.
          text.datePickerDialogBuilder(dialog).let {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.setTitle("")
            it.show()
          }
        }
        text.userClickListener?.onClick(v)
      }
    }
  }
  /**
   * Text that doesn't parse leaves calendar unchanged, but onDateSetListener is still called with
   * calendar's current date.
   */
  override fun setText(text: CharSequence?, type: TextView.BufferType?) {
    super.setText(text, type)
    val date = parse(text?.toString())
    calendar.apply {
      date?.let { time = it }
      onDateSetListener?.onDateSet(
          null, get(YEAR), get(MONTH), get(DAY_OF_MONTH)
      )
    }
  }
  /**
   * With no cursor and no soft keyboard the field acts as a button; going through the override
   * registers the internal listener with super.
   */
  init {
    setCursorVisible(false)
    setShowSoftInputOnFocus(false)
    setOnClickListener(internalOnClickListener)
  }
  /**
   * Joins the three callbacks with no-op defaults. The default onTouch returning true lets the
   * internal touch handling go ahead.
   */
  interface OnClickListener : View.OnClickListener, View.OnTouchListener, DatePickerDialog.OnDateSetListener {
    override fun onClick(v: View?) {
    }
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
    }
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
      return true
    }
  }
}
