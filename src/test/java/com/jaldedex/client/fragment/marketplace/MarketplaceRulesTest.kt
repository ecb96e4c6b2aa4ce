/*
 * Checks marketplace view-model rules against the server behind Api.standIn: a new listing going
 * from listed to cancelled to deleted, paging that appends without repeats, and bookmarking
 * followed by a refused price. Before each test, signIn resets that server and signs the demo user
 * in. The call helper drives each asynchronous view-model call to its end, and sell builds a full
 * listing through the same view model. Results are read from the view model's LiveData, not from
 * callback arguments.
 */
package com.jaldedex.client.fragment.marketplace

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.github.fennoza.android.stripe.enums.StripeCurrency
import com.jaldedex.Api
import com.jaldedex.Api.ok
import com.jaldedex.client.retrofit.ClientRetrofitService
import com.jaldedex.client.viewmodel.MarketplaceViewModel
import com.jaldedex.common.retrofit.enums.MarketplaceListingCondition
import com.jaldedex.common.retrofit.enums.MarketplaceListingStatus
import com.jaldedex.common.retrofit.model.MarketplaceListingImage
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The rules the marketplace jobs rest on, through MarketplaceViewModel against the API stand-in
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MarketplaceRulesTest {

    private val vm = MarketplaceViewModel(SavedStateHandle())

    @Before
    fun signIn() {
        Api.standIn.reset()
        Api.signIn("demo@example.com", "demo1234")
    }

    // Runs a view model call and drives the main looper until its callback runs or an error is set
    private fun call(start: (() -> Unit) -> Unit) {
        var done = false
        // Clearing the error first matters, since an error left over from an earlier call would
        // end the wait loop at once.
        vm.error.value = null
        start { done = true }
        val until = System.currentTimeMillis() + 15_000
        while (!done && vm.error.value == null && System.currentTimeMillis() < until) {
            // Callbacks are posted to the paused main looper, so they run only when it is idled.
            // The sleep gives background work time between idles. At the 15 s deadline the loop
            // simply returns and leaves the failure to the assertions.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    // Fills the sell form from the demo user's checked request, as the edit screen does, and lists it
    private fun sell(price: String) {
        call { vm.fetchListings(callback = it) }
        call { vm.fetchRequest(vm.listings.value!!.first().sellerRequestId, callback = it) }
        vm.images.value = vm.request.value!!.images!!.map(::MarketplaceListingImage)
        vm.title.value = "Air Jordan 1, second pair"
        vm.currency.value = StripeCurrency.USD
        vm.price.value = price
        vm.condition.value = MarketplaceListingCondition.NEW
        val category = ok { ClientRetrofitService.getProductCategories(null, it) }.data.first()
        val brand = ok { ClientRetrofitService.getProductBrands(category.id, it) }.data.first()
        // The callback's argument is dropped, and the new listing is read afterwards from
        // vm.listing.
        call { done -> vm.createListing(category, brand, "London", BigDecimal.ONE) { done() } }
    }

    @Test
    fun aListingThatIsSoldIsListedThenCancelledAndDeleted() {
        sell("180")
        val created = vm.listing.value!!
        call { vm.fetchListings(callback = it) }
        // One listing existed before, and the one just created must now come first.
        assertEquals(2, vm.listings.value!!.size)
        assertEquals(created.id, vm.listings.value!!.first().id)

        // cancelListing and deleteListing take no id and act on vm.listing, so the order of calls
        // decides which listing they touch.
        call { vm.cancelListing(it) }
        call { vm.fetchListing(created.id, callback = it) }
        assertEquals(MarketplaceListingStatus.CANCELLED, vm.listing.value!!.status)

        call { vm.deleteListing(it) }
        call { vm.fetchListings(callback = it) }
        assertFalse(vm.listings.value!!.any { it.id == created.id })
    }

    @Test
    fun theNextPageIsAppendedWithoutRepeats() {
        sell("120")
        // There are two listings and a page size of 1. The next page must add the other listing
        // rather than repeat the first, which gives two distinct ids and no further page.
        call { vm.fetchListings(limit = 1, callback = it) }
        assertEquals(1, vm.listings.value!!.size)
        assertTrue(vm.listingsPaginatedResponse.value!!.hasNext())
        call { vm.fetchListingsNext(callback = it) }
        assertEquals(2, vm.listings.value!!.map { it.id }.distinct().size)
        assertFalse(vm.listingsPaginatedResponse.value!!.hasNext())
    }

    @Test
    fun bookmarkingFlipsAndTheServersMessageReachesTheScreen() {
        call { vm.fetchListings(callback = it) }
        call { vm.toggleListingBookmark(vm.listings.value!!.first(), it) }
        call { vm.fetchListing(vm.listings.value!!.first().id, callback = it) }
        assertEquals(true, vm.listing.value!!.bookmarked)

        sell("0")
        assertEquals("The price must be above 0", vm.error.value!!.message)
        // Loading must be null or false here, so a refused request leaves no spinner running.
        assertNull(vm.loading.value?.takeIf { it })
    }
}
