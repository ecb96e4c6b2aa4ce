/*
 * Extension helpers over java.util.Date and Calendar: unit conversions of epoch milliseconds,
 * clamping, signed differences against another date or the current time, and Calendar field
 * readers. Each diff function builds on the next finer one, down to diffMicrosecond, and is
 * positive when the receiver is later. Calendars come from Calendar.getInstance, so they use the
 * default time zone and locale.
 */
package com.github.fennoza.android.util

import java.time.YearMonth
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import kotlin.jvm.JvmOverloads
import kotlin.math.sign

/**
 * Integer division truncates toward zero, so 1999 ms gives 1 and -1999 gives -1.
 */
fun Date.toSeconds() = time / 1000

fun Date.toMinutes() = toSeconds() / 60

fun Date.toHours() = toMinutes() / 60

fun Date.toDays() = toHours() / 24

/**
 * A new Calendar is built on every read, so each access allocates one.
 */
val Date.calendar: Calendar get() = Calendar.getInstance().apply { time = this@calendar }

fun Date.coerceAtLeast(minimumValue: Date) =
    if (time < minimumValue.time) minimumValue else this

fun Date.coerceAtMost(maximumValue: Date) =
    if (time > maximumValue.time) maximumValue else this

@JvmOverloads
fun Date.diffMicrosecond(other: Date? = null, rem: Boolean? = null): Long {
    // Subtracts raw Date.time values, so an other 1500 ms earlier gives 1500; a null other means
    // now.
    val f = (other ?: Calendar.getInstance().time)
        .let { time - it.time }
    return if (rem.isTruthy()) f % 1000 else f
}

@JvmOverloads
fun Date.diffSeconds(other: Date? = null, rem: Boolean? = null): Int {
    val f = (diffMicrosecond(other) / 1000f).truncate().toInt()
    return if (rem.isTruthy()) f % 60 % 60 else f
}

@JvmOverloads
fun Date.diffMinutes(other: Date? = null, rem: Boolean? = null): Int {
    val f = (diffSeconds(other) / 60f).truncate().toInt()
    return if (rem.isTruthy()) f % 60 else f
}

@JvmOverloads
fun Date.diffHours(other: Date? = null, rem: Boolean? = null): Int {
    val f = (diffMinutes(other) / 60f).truncate().toInt()
    return if (rem.isTruthy()) f % 24 else f
}

@JvmOverloads
fun Date.diffDays(other: Date? = null, rem: Boolean? = null): Int {

    // Without rem this is whole days of difference, e.g. 50 hours gives 2.
    if (rem != true) {
        return (diffHours(other) / 24f).truncate().toInt()
    }

    val date = other ?: Calendar.getInstance().time

    if (time == date.time) {
        return 0
    }

    if (date.time < time) {
        // An earlier other gives the days already passed in the receiver's month, e.g. 16 on the
        // 17th, whatever other is.
        return Calendar.getInstance().apply { time = this@diffDays }.dayOfMonthPassed
    }

    // When other is later in the same month, returns the negated whole days between them; 17 Dec
    // 10:00, other 24 Dec 09:00 gives -6. In a later month, returns the negated days elapsed in
    // other's month plus days left in this month; this 30 Jan, other 3 Feb gives -(2 + 1) = -3.
    if (time < date.time) {
        if (calendar.year == date.calendar.year && calendar.month == date.calendar.month)
            return (diffHours(date) / 24f).truncate().toInt()
        return -(Calendar.getInstance().apply { time = date }.dayOfMonthPassed +
                Calendar.getInstance().apply { time = this@diffDays }.dayOfMonthLeft
            )
    }

    // The three comparisons above cover every ordering, so this is not reached.
    throw java.lang.Error()
}

@JvmOverloads
fun Date.diffWeeks(other: Date? = null) = (diffDays(other) / 7f).truncate().toInt()

@JvmOverloads
fun Date.diffMonths(other: Date? = null, rem: Boolean? = null): Int {
    val current = Calendar.getInstance().apply {
        time = this@diffMonths
    }
    val goal = (other ?: Calendar.getInstance().time).let {
        Calendar.getInstance().apply { time = it }
    }
    // Counts month boundaries only, ignoring days: 31 Jan against 1 Feb gives -1.
    val f = (current.year - goal.year) * 12 + (current.month - goal.month)
    if (rem != true) return f
    // With rem the count moves one toward zero: 3 gives 2, -3 gives -2.
    return when {
        f.sign == -1 -> f + 1
        f.sign == 1 -> f - 1
        else -> 0
    }
}

val Calendar.era: Int get() = get(Calendar.ERA)

val Calendar.year: Int get() = get(Calendar.YEAR)

/**
 * Zero-based, as in Calendar: January is 0.
 */
val Calendar.month: Int get() = get(Calendar.MONTH)

val Calendar.weekOfYear: Int get() = get(Calendar.WEEK_OF_YEAR)

val Calendar.weekOfMonth: Int get() = get(Calendar.WEEK_OF_MONTH)

val Calendar.dayOfMonth: Int get() = get(Calendar.DAY_OF_MONTH)

/**
 * Days before the current one in the month; the 1st gives 0.
 */
val Calendar.dayOfMonthPassed: Int get() = dayOfMonth - 1

/**
 * Last day number of the month, read after converting to the system default zone; February in a
 * leap year gives 29.
 */
val Calendar.endOfMonth
    get() = YearMonth.from(toInstant().atZone(ZoneId.systemDefault()).toLocalDate())
        .atEndOfMonth()
        .dayOfMonth

val Calendar.dayOfMonthLeft get() = endOfMonth - dayOfMonth

val Calendar.dayOfYear: Int get() = get(Calendar.DAY_OF_YEAR)

val Calendar.dayOfWeek: Int get() = get(Calendar.DAY_OF_WEEK)

val Calendar.dayOfWeekInMonth: Int get() = get(Calendar.DAY_OF_WEEK_IN_MONTH)

val Calendar.amPm: Int get() = get(Calendar.AM_PM)

/**
 * HOUR is 12-hour, 0 to 11; HOUR_OF_DAY below is 0 to 23.
 */
val Calendar.hour: Int get() = get(Calendar.HOUR)

val Calendar.hourOfDay: Int get() = get(Calendar.HOUR_OF_DAY)

val Calendar.minute: Int get() = get(Calendar.MINUTE)

val Calendar.second: Int get() = get(Calendar.SECOND)

val Calendar.millisecond: Int get() = get(Calendar.MILLISECOND)

val Calendar.zoneOffset: Int get() = get(Calendar.ZONE_OFFSET)

val Calendar.dstOffset: Int get() = get(Calendar.DST_OFFSET)
