/*
 * Checks the rules under the home area's jobs by calling its view models directly, each test
 * signed in as the demo user after Api.reset. Each test hands a model's error LiveData to watch,
 * which appends every error message in order to errors. After each call, settle(model.loading)
 * waits for the model to finish before its LiveData is read. One test checks diffDays' day count
 * without any server.
 */
package com.jaldedex.client.fragment.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.github.fennoza.android.util.diffDays
import com.jaldedex.Api
import com.jaldedex.Api.settle
import com.jaldedex.client.viewmodel.ArticleViewModel
import com.jaldedex.client.viewmodel.CaseViewModel
import com.jaldedex.client.viewmodel.LotteryViewModel
import com.jaldedex.common.retrofit.RetrofitResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.GregorianCalendar

// The rules the home area's jobs rest on, through its view models against the stand-in:
// lottery joining and countdown, article paging and search, case bookmarks
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeRulesTest {

    /**
     * JUnit makes a new instance for each test, so this list starts empty in every test.
     */
    private val errors = mutableListOf<String>()

    @Before
    fun setUp() {
        Api.reset()
        Api.signIn("demo@example.com", "demo1234")
    }

    /**
     * observeForever needs no lifecycle owner, so errors are collected without a screen; null
     * values are skipped.
     */
    private fun watch(error: LiveData<RetrofitResult.Error?>) = error.observeForever { it?.let { e -> errors += e.message } }

    @Test
    fun aLotteryIsJoinedForFreeOnceThenTheServersMessageShows() {
        val model = LotteryViewModel(SavedStateHandle()).also { watch(it.error) }
        var tickets = -1
        model.claimFreeTickets(1) { tickets = it }
        settle(model.loading)
        // The first claim's callback reports how many tickets were given, at least one.
        assertTrue(tickets >= 1)
        model.fetchTickets(eventId = 1)
        settle(model.loading)
        // The fetched tickets must number exactly what the claim reported.
        assertEquals(tickets, model.tickets.value!!.size)
        model.claimFreeTickets(1) { tickets = -2 }
        settle(model.loading)
        // tickets still holds the first count: the second claim's callback, which would set -2,
        // never ran.
        assertTrue(tickets >= 1)
        assertEquals(listOf("You already joined"), errors)
    }

    @Test
    fun aLotteryNotStartedCannotBeJoinedAndDetailsBringItsPrizes() {
        val model = LotteryViewModel(SavedStateHandle()).also { watch(it.error) }
        model.claimFreeTickets(2) { }
        settle(model.loading)
        // Event 2 has not started, so the claim ends in this one error.
        assertEquals(listOf("The lottery is not open"), errors)
        model.fetchLottery(id = 2)
        settle(model.loading)
        // single() fails unless the lottery has exactly one prize.
        assertEquals("Air Jordan 1", model.prizes.value!!.single()._title)
    }

    // The lottery countdown's days (PrizesRefreshTask: diffDays with rem) for a draw later the same
    // month: the whole days to it, not the days left in the month plus those passed in the draw's
    @Test
    fun aDrawLaterThisMonthCountsTheDaysToIt() {
        val now = GregorianCalendar(2026, Calendar.DECEMBER, 17, 10, 0).time
        // From Dec 17 10:00 to Dec 24 10:00 is exactly 7 days; the later date gives a negative
        // count.
        assertEquals(-7, now.diffDays(GregorianCalendar(2026, Calendar.DECEMBER, 24, 10, 0).time, true))
        // One hour earlier, the span is 6 days 23 hours, so only 6 whole days count.
        assertEquals(-6, now.diffDays(GregorianCalendar(2026, Calendar.DECEMBER, 24, 9, 0).time, true))
    }

    @Test
    fun articlesArePagedAndSearched() {
        val model = ArticleViewModel(SavedStateHandle()).also { watch(it.error) }
        model.fetchArticles(java.util.Locale.ENGLISH)
        settle(model.loading)
        assertEquals(2, model.articles.value!!.size)
        // The next page continues after the loaded list; nothing more is appended
        model.fetchArticlesNext(java.util.Locale.ENGLISH)
        settle(model.loading)
        // Both articles were already loaded, so the next page adds none and the size stays at 2.
        assertEquals(2, model.articles.value!!.size)
        model.search.value = "no such words"
        model.fetchArticles(java.util.Locale.ENGLISH)
        settle(model.loading)
        assertEquals(0, model.articles.value!!.size)
        model.fetchArticle(999, null)
        settle(model.loading)
        // An unknown article id gives exactly one error, and no earlier call gave one.
        assertEquals(1, errors.size)
    }

    @Test
    fun aCaseIsBookmarkedAndUnbookmarked() {
        val model = CaseViewModel(SavedStateHandle()).also { watch(it.error) }
        model.fetchCasesHighlighted()
        settle(model.loading)
        // single() requires exactly one highlighted case; its sid is what fetchCase takes.
        val case = model.cases.value!!.single()
        model.fetchCase(case.sid, null)
        settle(model.loading)
        model.toggleCaseBookmark()
        settle(model.loading)
        assertEquals(true, model.case.value!!.liked)
        model.toggleCaseBookmark()
        settle(model.loading)
        // A second toggle must undo the first, and neither toggle may give an error.
        assertEquals(false, model.case.value!!.liked)
        assertEquals(emptyList<String>(), errors)
    }
}
