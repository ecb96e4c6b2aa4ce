package com.jaldedex.client.fragment.legittag

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.jaldedex.Api
import com.jaldedex.Api.settle
import com.jaldedex.client.retrofit.ClientRetrofitService
import com.jaldedex.client.viewmodel.LegitTagViewModel
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.enums.LegitTagType
import com.jaldedex.common.retrofit.enums.PaymentMethod
import com.jaldedex.common.retrofit.enums.TagPlanOrderStatus
import com.jaldedex.common.retrofit.model.TagPlanOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The rules legit tag orders rest on, through the area's view models against the stand-in:
// a tag plan order refused on a missing shipping field, then placed and left unpaid, and the
// orders list (its view model, ProfileViewModel, is not in the build yet: the test calls its service call)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LegitTagRulesTest {

    private val errors = mutableListOf<String>()

    @Before
    fun setUp() {
        Api.reset()
        Api.signIn("demo@example.com", "demo1234")
    }

    private fun watch(error: LiveData<RetrofitResult.Error?>) = error.observeForever { it?.let { e -> errors += e.message } }

    private fun orderOnePlan(model: LegitTagViewModel): TagPlanOrder? {
        model.fetchPlans(LegitTagType.KICKS)
        settle(model.loading)
        model.plan.value = model.plans.value!!.single { !it.isCreditPlan() }
        model.quantity.value = 1
        model.address1.value = "1 Queen's Road"
        model.postcode.value = "99077"
        model.country.value = Api.ok { ClientRetrofitService.getCountries(it) }.first { it.id == "HK" }
        model.phone.value = "91234567"
        model.email.value = "demo@example.com"
        var order: TagPlanOrder? = null
        model.createTagPlanOrder(PaymentMethod.STRIPE) { order = it }
        settle(model.loading)
        return order
    }

    @Test
    fun aTagPlanOrderWithoutANameIsRefusedThenPlacedUnpaid() {
        val model = LegitTagViewModel(SavedStateHandle()).also { watch(it.error) }
        assertNull(orderOnePlan(model))
        assertEquals(listOf("shipping_name is required"), errors)
        model.name.value = "Demo User"
        val order = orderOnePlan(model)!!
        assertEquals(TagPlanOrderStatus.PENDING, order.order.status)
        assertEquals("+852", order.order.recipientCountryCode)
        assertNotNull(order.stripeClientSecret)
    }

    @Test
    fun theOrdersListShowsThePlacedOrdersNewestFirstAndPages() {
        val model = LegitTagViewModel(SavedStateHandle()).apply { name.value = "Demo User" }.also { watch(it.error) }
        val first = orderOnePlan(model)!!
        val second = orderOnePlan(model)!!
        // The call the orders screen's view model makes: the first page, then the page after the loaded list
        val page = Api.ok { ClientRetrofitService.getTagPlanOrders(null, it) }!!
        assertEquals(listOf(second.order.sid, first.order.sid), page.data.map { it.sid })
        assertEquals(0, Api.ok { ClientRetrofitService.getTagPlanOrders(page.data.size, it) }!!.data.size)
        assertEquals(emptyList<String>(), errors)
    }
}
