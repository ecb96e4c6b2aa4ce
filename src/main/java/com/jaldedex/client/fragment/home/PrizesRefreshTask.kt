/*
 * Once a second, turns the lottery's start and end dates into a countdown string and stores it in
 * the fragment's countDownString. Each tick leaves the Timer thread by posting to the fragment's
 * view, and it does nothing when there is no activity, no view, or no start or end date. Before
 * the start it counts down to the start, during the lottery it counts down to the end, and after
 * the end it counts the time since the end.
 */
package com.jaldedex.client.fragment.home

import com.github.fennoza.android.util.diffDays
import com.github.fennoza.android.util.diffHours
import com.github.fennoza.android.util.diffMinutes
import com.github.fennoza.android.util.diffSeconds
import com.github.fennoza.android.util.f
import com.github.fennoza.android.util.localeCompat
import com.jaldedex.client.R
import java.util.Calendar
import java.util.Date
import java.util.TimerTask
import kotlin.math.abs

class PrizesRefreshTask(private val fragment: LotteryDetailsFragment) : TimerTask() {
    override fun run() {
        // The timer can outlive the activity, so ticks are skipped once the fragment is detached.
        if (fragment.activity == null) {
            return
        }
        // Posting runs the update on the UI thread; the post is silently dropped when there is no
        // view.
        fragment.view?.post {
            // A lottery without both dates leaves the previous countdown text unchanged.
            val startedAt: Date = fragment.lotteryViewModel.lottery.value?.startedAt ?: return@post
            val endedAt: Date = fragment.lotteryViewModel.lottery.value?.endedAt ?: return@post
            val now = Calendar.getInstance().time
            // The position of now among the three sorted dates picks the interval. Example: start
            // 10:00, end 12:00, now 11:00 sorts to [start, now, end], so the index is 1 and the
            // pair is (now, end), a countdown to 12:00.
            val (fromDate, toDate) = listOf(startedAt, endedAt, now).sorted().let {
                val index = it.indexOf(now)
                when (index) {
                    0 -> Pair(now, startedAt)
                    1 -> Pair(now, endedAt)
                    2 -> Pair(endedAt, now)
                    else -> throw Error()
                }
            }
            // Joins the day, hour, minute and second parts with spaces; abs keeps every part
            // non-negative whichever way the pair runs.
            fragment.countDownString.set(listOf(
                abs(fromDate.diffDays(toDate, true)).let {
                    fragment.f(R.plurals.tools_duration_day_short, it, it)
                },
                fragment.f(
                    R.string.tools_duration_hour_short,
                    abs(fromDate.diffHours(toDate, true)).toString()
                ),
                fragment.f(
                    R.string.tools_duration_minute_short,
                    abs(fromDate.diffMinutes(toDate, true)).toString()
                ),
                fragment.f(
                    R.string.tools_duration_second_short,
                    abs(fromDate.diffSeconds(toDate, true)).toString()
                )
            ).joinToString(" ").let {
                // The sentence is lowercased with the fragment's locale, so the result follows
                // that locale's case rules.
                fragment.f(
                    R.string.lotterydetails_countdown, it
                ).lowercase(fragment.localeCompat)
            })
        }
    }
}
