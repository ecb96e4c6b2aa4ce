package com.jaldedex.client.fragment.request

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.github.fennoza.android.stripe.enums.StripeCurrency
import com.jaldedex.Api
import com.jaldedex.client.viewmodel.RequestViewModel
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.enums.RequestStatus
import com.jaldedex.common.retrofit.model.Request
import com.jaldedex.common.retrofit.model.i18n.Token
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.math.BigDecimal

// The rules the request screens rest on, through RequestViewModel against the API stand-in
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestRulesTest {
    private lateinit var vm: RequestViewModel
    /**
     * Holds the last non-null error from the current view model and is cleared only by
     * newViewModel. Once it is set, every later call() returns at once.
     */
    private var lastError: RetrofitResult.Error? = null

    @Before
    fun signIn() {
        Api.reset()
        Api.signIn("demo@example.com", "demo1234")
        vm = newViewModel()
    }

    // The error source is drained: each error is seen once by an observer
    private fun newViewModel() = RequestViewModel(SavedStateHandle()).apply {
        lastError = null
        error.observeForever { if (it != null) lastError = it }
    }

    // Runs a view model call and drives the main looper until its callback or an error arrives
    private fun call(start: (() -> Unit) -> Unit) {
        // The callback handed to start only flips this flag. On timeout the loop exits silently,
        // so the assertions that follow fail instead.
        var done = false
        start { done = true }
        val until = System.currentTimeMillis() + 15_000
        while (!done && lastError == null && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            // The short sleep lets work off the main thread move on between looper passes.
            Thread.sleep(5)
        }
    }

    /**
     * The empty observer makes the LiveData active before its value is read.
     */
    private fun <T> LiveData<T>.now(): T? = apply { observeForever { } }.value

    @Test
    fun requestsArePagedByOffset() {
        call { vm.fetchRequests(limit = 1, callback = it) }
        assertEquals(1, vm.requests.value!!.size)
        call { vm.fetchRequestsNext(callback = it) }
        // Counting distinct ids shows the next page added a different request. A page that
        // replaced the list, or repeated the first item, would leave one id.
        assertEquals(2, vm.requests.value!!.map { it.id }.distinct().size)
    }

    @Test
    fun aPendingRequestIsCancelledOnceAndReadByItsOwner() {
        call { vm.fetchRequests(statuses = listOf("checker_pending"), callback = it) }
        val pending = vm.requests.value!!.single()
        // Loads the pending request into vm.request. The later calls without an id act on it.
        call { vm.fetchRequest(pending.id, null, it) }
        call { vm.readRequest(it) }
        call { vm.cancelRequest(callback = it) }
        call { vm.fetchRequest(callback = it) }
        assertEquals(RequestStatus.CANCELLED, vm.request.value!!.status)
        assertEquals(true, vm.request.value!!.read)
        // The request is now cancelled, so a second cancel must fail with the server's message.
        call { vm.cancelRequest(callback = it) }
        assertEquals("Only a request not yet taken by a checker can be cancelled", lastError!!.message)
    }

    @Test
    fun aPromotionCodeIsCheckedByTheServer() {
        call { done -> vm.fetchPromotion("NOPE") { done() } }
        assertEquals("The promotion code is not valid", lastError!!.message)
        // A new view model clears lastError; otherwise the next call() would return at once.
        vm = newViewModel()
        // A lowercase code comes back in upper case, so the server matches the code without regard
        // to case.
        call { done -> vm.fetchPromotion("firstcheck") { done() } }
        assertEquals("FIRSTCHECK", vm.promotion.value!!.code)
    }

    @Test
    fun theServiceSetSplitsRequiredPhotosAndKicks() {
        call { vm.fetchRequest(0, Request(1, 1, 1, StripeCurrency.USD, "Air Jordan 1"), it) }
        // The service set is fetched for the request held in vm.request, so one is loaded first.
        call { done -> vm.fetchServiceSet { done() } }
        assertEquals(listOf(0, 1), vm.placeholdersRequired.now()!!.map { it.index })
        assertEquals(listOf("Standard", "Express"), vm.levels.now()!!.map { it._title })
        assertEquals(true, vm.isKicks.now())
    }

    // A level's or extra service's price reads whole when whole, with two decimals otherwise
    @Test
    fun tokenPricesReadWholeOrWithTwoDecimals() {
        val r = RuntimeEnvironment.getApplication().resources
        // Wraps an amount in an anonymous Token. For example, 1 reads singular, 3 plural, and 2.5
        // gains a trailing zero.
        fun price(amount: String) = object : Token { override var token = BigDecimal(amount) }.tokenString(r)
        assertEquals("1 legit token", price("1"))
        assertEquals("3 legit tokens", price("3"))
        assertEquals("2.50 legit tokens", price("2.5"))
    }
}
