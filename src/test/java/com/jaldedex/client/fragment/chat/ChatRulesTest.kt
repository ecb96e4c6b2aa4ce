package com.jaldedex.client.fragment.chat

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.jaldedex.Api
import com.jaldedex.Api.ok
import com.jaldedex.client.retrofit.ClientRetrofitService
import com.jaldedex.client.retrofit.request.PostUser
import com.jaldedex.client.viewmodel.ChatViewModel
import com.jaldedex.client.viewmodel.MarketplaceViewModel
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.MarketplaceMessage
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The marketplace chat jobs through ChatViewModel against the API stand-in
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatRulesTest {

    private val vm = ChatViewModel(SavedStateHandle())
    private var error: RetrofitResult.Error? = null

    @Before
    fun reset() {
        Api.reset()
        // The error mediator passes each error on once, to its observers, as the screens observe it
        vm.error.observeForever { if (it != null) error = it }
    }

    // Runs a view model call and drives the main looper until its callback runs or an error is set
    private fun call(start: (() -> Unit) -> Unit) {
        var done = false
        start { done = true }
        val until = System.currentTimeMillis() + 15_000
        while (!done && error == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    // The demo user's listing, seen by whoever is signed in
    private fun listingId(): Int {
        val marketplace = MarketplaceViewModel(SavedStateHandle())
        var done = false
        marketplace.fetchListings(callback = { done = true })
        while (!done) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        return marketplace.listings.value!!.first().id
    }

    @Test
    fun aBuyerOpensTheListingsChatSendsAMessageAndMakesAnOffer() {
        ok { ClientRetrofitService.postUser(PostUser("Buyer", "buyer@example.com", "buyer123", null, null, null, "en", null), it) }
        Api.signIn("buyer@example.com", "buyer123")
        val listingId = listingId()

        call { vm.fetchChat(listingId = listingId, callback = it) }
        assertEquals(listingId, vm.chat.value!!.listingId)

        call { vm.createChatMessage(content = "Is it still available?", images = null, callback = it) }
        call { vm.createChatMessageOfferMake(BigDecimal("150"), it) }
        call { vm.fetchChatMessages(callback = it) }
        // Newest first: the offer, then the text
        assertEquals(2, vm.marketplaceMessages.value!!.size)
        assertEquals("Is it still available?", vm.marketplaceMessages.value!!.last().content)
    }

    @Test
    fun theSellerCannotChatOnTheirOwnListingAndNoIdsIsAnError() {
        Api.signIn("demo@example.com", "demo1234")
        call { vm.fetchChat(listingId = listingId(), callback = it) }
        assertEquals("This is your own listing", error!!.message)

        error = null
        ChatViewModel(SavedStateHandle()).apply { this.error.observeForever { if (it != null) this@ChatRulesTest.error = it } }.fetchChat()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(error!!.exception is IllegalArgumentException)
    }

    @Test
    fun theNextPageOfMessagesStartsAfterThoseLoaded() {
        Api.signIn("sam@example.com", "sam12345")
        // 24 messages after the seed's first make 25: a page of 20 and 5 older ones
        repeat(24) { i -> ok<MarketplaceMessage> { ClientRetrofitService.postUserChatMessage(1, "Message ${i + 2}", null, it) } }
        call { vm.fetchChat(chatId = 1, callback = it) }
        call { vm.fetchChatMessages(callback = it) }
        assertEquals(20, vm.marketplaceMessages.value!!.size)
        assertEquals("Message 25", vm.marketplaceMessages.value!!.first().content)

        call { vm.fetchChatMessagesNext(callback = it) }
        assertEquals(25, vm.marketplaceMessages.value!!.size)
        assertEquals("Is it still available?", vm.marketplaceMessages.value!!.last().content)

        // Past the oldest, a next page adds nothing
        call { vm.fetchChatMessagesNext(callback = it) }
        assertEquals(25, vm.marketplaceMessages.value!!.size)
    }
}
