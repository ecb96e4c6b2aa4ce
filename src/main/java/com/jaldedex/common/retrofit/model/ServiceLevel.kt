/*
 * Holds one service level record read from JSON by a Moshi-generated adapter and passed between
 * screens as a Parcelable, with localized titles and subtitles, a token price, a length in minutes
 * and daily start and end times kept as strings. The helper methods turn that data into display
 * text. One turns the minute count into words and splits the result into its number and its unit
 * words. Another pair parses the time strings as UTC times of day. The title is split into its
 * first word and the rest, and the private alignToToday moves parsed times onto today's date while
 * the local zone is in daylight time.
 */
package com.jaldedex.common.retrofit.model

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Parcelable
import com.github.fennoza.android.moshi.TinyintBool
import com.github.fennoza.android.util.capitalizeWords
import com.github.fennoza.android.util.localeCompat
import com.github.fennoza.android.util.s
import com.github.fennoza.android.util.subListOrNull
import com.github.fennoza.android.util.takeIfTruthy
import com.github.fennoza.android.view.IntId
import com.jaldedex.common.R
import com.jaldedex.common.retrofit.model.i18n.Subtitle
import com.jaldedex.common.retrofit.model.i18n.TitleNullable
import com.jaldedex.common.retrofit.model.i18n.Token
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.parcelize.Parcelize
import org.threeten.extra.AmountFormats

@Parcelize
@JsonClass(generateAdapter = true)
data class ServiceLevel(
    override var id: Int,

    @Json(name = "service_level_set_id")
    var setId: Int,
    var index: Int,

    @Json(name = "title") override var _title: String?,
    @Json(name = "title_tc") override var _titleZhHant: String?,
    @Json(name = "title_sc") override var _titleZhHans: String?,
    @Json(name = "title_ja") override var _titleJa: String?,
    @Json(name = "title_pl") override var _titlePl: String?,

    @Json(name = "subtitle") override var _subtitle: String?,
    @Json(name = "subtitle_tc") override var _subtitleZhHant: String?,
    @Json(name = "subtitle_sc") override var _subtitleZhHans: String?,
    @Json(name = "subtitle_ja") override var _subtitleJa: String?,
    @Json(name = "subtitle_pl") override var _subtitlePl: String?,

    var tag: String?,
    var minute: Int,
    @Json(name = "credit_compared_at") var tokenComparedAt: BigDecimal?,

    @Json(name = "credit") override var token: BigDecimal,

    @Json(name = "started_at") var startedAt: String?,
    @Json(name = "ended_at") var endedAt: String?,
    @TinyintBool var public: Boolean,
    @TinyintBool var enabled: Boolean,
    @Json(name = "created_at") var createdAt: Date,
    @Json(name = "updated_at") var updatedAt: Date
) : IntId, Parcelable, Subtitle, TitleNullable, Token, Serializable {
    @SuppressLint("NewApi")
    fun duration(r: Resources): String {
        val minutes = Duration.ofMinutes(minute.toLong())
        // The plural words must be replaced before the singular ones, because "hour" is a prefix
        // of "hours". If the order were reversed, "hours" would become the translated singular
        // word followed by a leftover "s".
        return AmountFormats.wordBased(minutes, r.configuration.localeCompat)
            .lowercase(r.configuration.localeCompat)
            .replace("hours", r.s(R.string.hours))
            .replace("hour", r.s(R.string.hour))
            .replace("minutes", r.s(R.string.minutes))
            .replace("minute", r.s(R.string.minute))
            .capitalizeWords(r.configuration.localeCompat)
    }

    /**
     * The pattern matches from the first digit to the end of the line, so only that number
     * survives. For example, "1 Hour And 30 Minutes" becomes "1".
     */
    fun durationP1(r: Resources) = duration(r).replaceFirst("(\\d+).*".toRegex(), "$1").trim()

    /**
     * This drops the first number and any non-space characters attached to it. For example, "1
     * Hour And 30 Minutes" becomes "Hour And 30 Minutes".
     */
    fun durationP2(r: Resources) = duration(r).replaceFirst("\\d+(\\S*)".toRegex(), "$1").trim()

    /**
     * Returns null when startedAt is null. Otherwise the date fields are left unset, so "08:00:00"
     * parses to 08:00 UTC on 1 January 1970. That date is kept unless the local zone is in
     * daylight time right now.
     */
    fun startedAtTime() = startedAt?.let { prev ->
        SimpleDateFormat("HH:mm:ss", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.parse(prev)!!.let {
            if (TimeZone.getDefault().inDaylightTime(Date())) it.alignToToday() else it
        }
    }

    /**
     * Works the same way as startedAtTime, but for endedAt.
     */
    fun endedAtTime() = endedAt?.let { prev ->
        SimpleDateFormat("HH:mm:ss", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.parse(prev)!!.let {
            if (TimeZone.getDefault().inDaylightTime(Date())) it.alignToToday() else it
        }
    }

    /**
     * A title starting with "<" is kept whole. Otherwise the first whitespace-separated word is
     * used, and the full title is returned if takeIfTruthy rejects that word.
     */
    fun titleP1(r: Resources) = title(r)?.trim()?.let { if (it.startsWith("<")) listOf(it) else it.split("\\s+".toRegex()) }?.firstOrNull()?.trim()?.takeIfTruthy() ?: title(r)
    /**
     * Joins the words after the first with single spaces, so "Premium Plan Plus" gives "Plan
     * Plus". It returns "" for a one-word title, a "<" title, a null title, or a remainder equal
     * to titleP1.
     */
    fun titleP2(r: Resources) = title(r)?.trim()?.let { if (it.startsWith("<")) listOf(it) else it.split("\\s+".toRegex()) }?.takeIf { it.size > 1 }?.subListOrNull(1)?.joinToString(" ")?.trim()?.takeIfTruthy()?.takeIf { it != titleP1(r) } ?: ""

    companion object {
        // Puts the time of day of this date, shifted by the local zone offset, onto today's date.
        private fun Date.alignToToday(): Date {
            val now = Date()
            val calendarNow = Calendar.getInstance().apply {
                time = now
            }
            // The offset includes any daylight saving in effect now, for example +2 hours for a
            // zone at +1 hour in summer.
            val offset = calendarNow.timeZone.getOffset(calendarNow.timeInMillis)
            val calendarOriginal = Calendar.getInstance().apply {
                time = this@alignToToday
                // Switching the zone to UTC after setting the time makes the hour fields read as
                // UTC. Adding the local offset then turns them into local wall-clock time, so
                // 08:00 UTC with +2 hours gives 10.
                timeZone = TimeZone.getTimeZone("UTC")
                add(Calendar.MILLISECOND, offset)
            }
            // set does not clear MILLISECOND, so the result keeps the current time's milliseconds.
            val result = calendarNow.apply {
                set(
                    get(Calendar.YEAR),
                    get(Calendar.MONTH),
                    get(Calendar.DAY_OF_MONTH),
                    calendarOriginal.get(Calendar.HOUR_OF_DAY),
                    calendarOriginal.get(Calendar.MINUTE),
                    calendarOriginal.get(Calendar.SECOND)
                )
            }
            return result.time
        }
    }
}
