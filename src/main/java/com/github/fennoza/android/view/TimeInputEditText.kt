/*
 * Turns a text field into a time picker. A tap opens a 24-hour TimePickerDialog instead of the
 * soft keyboard, and the chosen time is checked against optional bounds, formatted and written
 * back as text. A UTC Calendar mirrors the text whenever setText parses it, and it seeds the
 * dialog's starting time. Only the private InternalOnClickListener is registered on the view;
 * outside listeners are stored and called by it after its own work.
 */
package com.github.fennoza.android.view

import android.app.TimePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.TimePicker
import androidx.annotation.StyleRes
import com.github.fennoza.android.R
import com.github.fennoza.android.util.takeIfTruthy
import com.github.fennoza.android.util.tryOrNull
import com.google.android.material.textfield.TextInputEditText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class TimeInputEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextInputEditText(context, attrs) {

    /**
     * Controls both back-key and outside-touch cancellation of the dialog.
     */
    var cancelable: Boolean = false
    var minTime: Calendar? = null
    var maxTime: Calendar? = null

    /**
     * Starts at the current time in the companion's UTC zone, and keeps that value until some text
     * parses.
     */
    private val calendar: Calendar = Calendar.getInstance(timeZone)

    var onClickListener: OnClickListener? = null

    private
    val internalOnClickListener by lazy { InternalOnClickListener(this, context) }

    /**
     * Receives each newly built dialog before it is shown and returns the dialog to show; the
     * default returns it unchanged.
     */
    var timePickerDialogBuilder: ((TimePickerDialog) -> TimePickerDialog) = { it }
    @StyleRes var timePickerDialogThemeResId: Int = R.style.TimeInputEditText

    /**  @see [SimpleDateFormat.applyPattern] */
    var dateFormat: String = Companion.dateFormat

    /**
     * Pattern and locale copy the companion's values at construction, so later companion changes
     * reach only new views.
     */
    var dateLocale: Locale = Companion.dateLocale

    /**
     * Builds a new UTC formatter on each access, so no formatter state is shared between calls.
     */
    val format: SimpleDateFormat
        get() = Companion.format(dateFormat, dateLocale)

    fun parse(str: String?): Date? = str?.takeIfTruthy()?.let { s -> tryOrNull { format.parse(s) } }
    /**
     * This form and format(f, date) use the companion's locale, not this view's dateLocale.
     */
    fun parse(f: String, str: String?): Date? = str?.takeIfTruthy()?.let { s -> tryOrNull { Companion.format(f).parse(s) } }
    fun format(date: Date): String = format.format(date)
    fun format(f: String, date: Date): String? = tryOrNull { Companion.format(f).format(date) }

    fun validate(): Boolean = validate(calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE])

    /**
     * Null when the text is null or takeIfTruthy rejects it, even if the calendar still holds an
     * earlier time.
     */
    val date: Date?
        get() = text?.takeIfTruthy()?.let { calendar.time }

    init {
        isCursorVisible = false
        showSoftInputOnFocus = false
        // The lazy listener is created here on first use; setOnClickListener registers it as both
        // click and touch listener.
        setOnClickListener(internalOnClickListener)
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        // Rejects any listener that does not implement the nested interface, null included.
        if (l !is OnClickListener) {
            throw RuntimeException("$l must implement TimeInputEditText.OnClickListener")
        }

        if (l != internalOnClickListener) {
            onClickListener = l
            return
        }

        // The touch listener is needed because the field shows no keyboard; its onTouch opens the
        // dialog on ACTION_UP.
        super.setOnClickListener(l)
        setOnTouchListener(l)
    }

    /**
     * Compares only the hour and minute fields of the bounds. Both bounds are inclusive, and the
     * minimum is checked first. For example, minTime 09:30 rejects 09:29 but accepts 09:30, and
     * maxTime 18:00 rejects 18:01. A failure clears the text, shows the bound as an error and
     * takes focus.
     */
    fun validate(hourOfDay: Int, minute: Int): Boolean {
        minTime?.let { dto ->
            val minHours: Int = dto[Calendar.HOUR_OF_DAY]
            val minMinutes: Int = dto[Calendar.MINUTE]

            if (hourOfDay < minHours
                || (hourOfDay == minHours && minute < minMinutes)
            ) {
                // Leaves the calendar unchanged, since parse returns null for null text.
                setText(null)
                error = "Minimum is " + format(dto.time)
                requestFocus()
                return false
            }
        }

        maxTime?.let { dto ->
            val maxHours: Int = dto[Calendar.HOUR_OF_DAY]
            val maxMinutes: Int = dto[Calendar.MINUTE]

            if (hourOfDay > maxHours
                || (hourOfDay == maxHours && minute > maxMinutes)
            ) {
                setText(null)
                error = "Maximum is " + format(dto.time)
                requestFocus()
                return false
            }
        }

        return true
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        // Text that fails to parse, empty text included, leaves the calendar at its last value.
        parse(text?.toString())?.also { calendar.time = it }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    interface OnClickListener : View.OnClickListener, View.OnTouchListener, TimePickerDialog.OnTimeSetListener {
        override fun onClick(v: View?) = Unit

        override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) = Unit

        override fun onTouch(v: View?, event: MotionEvent?): Boolean = true
    }

    private class InternalOnClickListener(private val editText: TimeInputEditText, private val context: Context) : OnClickListener {

        override fun onClick(v: View?) {
            editText.error = null
            editText.requestFocus()
            // This sets the default locale for the whole process, not just this dialog.
            Locale.setDefault(editText.dateLocale)

            // The dialog starts at the calendar's UTC hour and minute, reports back to this
            // listener and uses 24-hour mode.
            editText.timePickerDialogBuilder(
                TimePickerDialog(
                    context,
                    editText.timePickerDialogThemeResId,
                    this,
                    editText.calendar[Calendar.HOUR_OF_DAY],
                    editText.calendar[Calendar.MINUTE],
                    true
                ).also { dialog ->
                    dialog.setCancelable(editText.cancelable)
                    dialog.setCanceledOnTouchOutside(editText.cancelable)

                    if (editText.cancelable) {
                        // The back key cancels the dialog
                        dialog.setOnKeyListener { d, keyCode, event ->
                            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                                d.cancel()
                                true
                            } else false
                        }
                    }
                }
            ).also { dialog ->
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // Runs after the builder hook and before show, so it replaces any title the hook
                // set.
                dialog.setTitle("")
                dialog.show()
            }

            editText.onClickListener?.onClick(v)
        }

        override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
            val dto = Calendar.getInstance(TimeInputEditText.timeZone)
            // An invalid time leaves the state as validate left it. A valid one, say 14:05,
            // becomes the text "14:05" under the default pattern, and setText then moves the
            // calendar to it.
            if (editText.validate(hourOfDay, minute)) {
                editText.error = null
                dto[Calendar.HOUR_OF_DAY] = hourOfDay
                dto[Calendar.MINUTE] = minute
                editText.setText(editText.format(dto.time))
            }

            // The outside listener is called whether or not the time was valid.
            editText.onClickListener?.onTimeSet(view, hourOfDay, minute)
        }

        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            // A missing outside listener never blocks, since null does not equal false.
            if (editText.onClickListener?.onTouch(v, event) == false) {
                return false
            }

            // Returning true on ACTION_UP keeps the view's own touch handling from also performing
            // a click, so one tap opens one dialog.
            if (event?.action == MotionEvent.ACTION_UP) {
                onClick(v)
                return true
            }

            return false
        }

    }

    companion object {
        val timeZone: TimeZone by lazy { TimeZone.getTimeZone("UTC") }

        /**  @see [SimpleDateFormat.applyPattern] */
        var dateFormat: String = "HH:mm"

        /**
         * Read once when the companion initialises; later changes to the system locale do not
         * update it.
         */
        var dateLocale: Locale = Locale.getDefault()

        val format: SimpleDateFormat
            get() = format()

        /**
         * Null arguments fall back to the companion's pattern and locale.
         */
        fun format(format: String? = null, locale: Locale? = null): SimpleDateFormat = SimpleDateFormat(
            format ?: dateFormat,
            locale ?: dateLocale
        ).apply { this.timeZone = this@Companion.timeZone }

        fun parse(str: String?): Date? = str?.takeIfTruthy()?.let { s -> tryOrNull { format.parse(s) } }
        fun parse(f: String, str: String?): Date? = str?.takeIfTruthy()?.let { s -> tryOrNull { format(f).parse(s) } }
        fun format(date: Date): String = format.format(date)
        fun format(f: String, date: Date): String? = tryOrNull { format(f).format(date) }

        /**
         * Supplies only onClick, so onTouch stays true and onTimeSet does nothing.
         */
        fun OnClickListener(block: (View?) -> Unit): OnClickListener = object : OnClickListener {
            override fun onClick(v: View?) {
                block(v)
            }
        }
    }

}
