/*
 * Checks the landing view model's email check and password reset under Robolectric. Each test
 * starts a call with a callback that sets called, waits with settle on the model's loading
 * LiveData, then checks the callback, loading and the errors gathered from the model's error
 * LiveData.
 */
package com.jaldedex.client.fragment.landing

import com.jaldedex.Api
import com.jaldedex.Api.settle
import com.jaldedex.client.viewmodel.LandingViewModel
import com.jaldedex.common.retrofit.RetrofitResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The landing view model's checks before sign-up and its password reset, against the stand-in
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LandingRulesTest {

    private val model = LandingViewModel()
    /**
     * Holds every value error emits, nulls included, so the assertions use filterNotNull to drop
     * the resets.
     */
    private val errors = mutableListOf<RetrofitResult.Error?>()
    private var called = false

    @Before
    fun setUp() {
        // Seeded accounts and the outbox start afresh before observing begins.
        Api.standIn.reset()
        // observeForever needs no lifecycle owner, so errors fill for the whole test.
        model.error.observeForever { errors += it }
    }

    @Test
    fun freeEmailGoesOn() {
        model.ensureEmailAvailability("new@example.com") { called = true }
        settle(model.loading)
        assertTrue(called)
        assertFalse(model.loading.value!!)
    }

    @Test
    fun takenEmailShowsTheServersMessageOnceAndStops() {
        model.ensureEmailAvailability("demo@example.com") { called = true }
        settle(model.loading)
        assertFalse(called)
        assertFalse(model.loading.value!!)
        // single() fails on zero messages as well as on a repeated one.
        assertEquals("The email is already registered", errors.filterNotNull().single().message)
        // Each error is passed on once, then error falls back to null
        assertNull(model.error.value)
    }

    @Test
    fun passwordResetMailsAKnownAccountOnly() {
        model.requestForgotPasswordEmail("demo@example.com") { called = true }
        settle(model.loading)
        assertTrue(called)
        assertTrue(Api.standIn.outbox.single().startsWith("To: demo@example.com"))
        // Only called is reset: errors keeps its contents, so single() at the end also proves the
        // first request raised no error.
        called = false
        model.requestForgotPasswordEmail("nobody@example.com") { called = true }
        settle(model.loading)
        assertFalse(called)
        assertEquals("No account uses this email", errors.filterNotNull().single().message)
    }
}
