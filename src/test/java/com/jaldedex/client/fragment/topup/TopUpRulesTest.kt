package com.jaldedex.client.fragment.topup

import android.content.Intent
import android.content.pm.PackageInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.jaldedex.Api
import com.jaldedex.Api.settle
import com.jaldedex.client.retrofit.ClientRetrofitService
import com.jaldedex.client.viewmodel.TopUpViewModel
import com.jaldedex.client.viewmodel.WeChatViewModel
import com.jaldedex.client.wxapi.WXEntryActivity
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.enums.PaymentMethod
import com.jaldedex.common.retrofit.enums.TransactionStatus
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The rules a top-up rests on, through its view model against the stand-in: a discount code
// checked, an order priced with it, and the order left unpaid (the billing stand-ins answer unpaid)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TopUpRulesTest {

    private val errors = mutableListOf<String>()

    @Before
    fun setUp() {
        Api.reset()
        Api.signIn("demo@example.com", "demo1234")
    }

    private fun watch(error: LiveData<RetrofitResult.Error>) = error.observeForever { it?.let { e -> errors += e.message } }

    @Test
    fun aTopUpWithADiscountCodeIsPricedAndStaysUnpaid() {
        val model = TopUpViewModel(SavedStateHandle()).also { watch(it.error) }
        val balance = Api.ok { ClientRetrofitService.getMe(it) }.balance
        model.fetchPlan(1)
        settle(model.loading)
        assertEquals("9.99", model.plan.value!!.price.toPlainString())
        // A wrong code is refused with the server's message and leaves no discount
        model.fetchPlanDiscount("NOSUCHCODE", "USD", true) { }
        settle(model.loading)
        assertNull(model.discount.value)
        assertEquals(listOf("The discount code is not valid"), errors)
        model.fetchPlanDiscount("WELCOME10", "USD", true) { }
        settle(model.loading)
        assertEquals("WELCOME10", model.discount.value!!.code)
        var order: com.jaldedex.common.retrofit.model.TokenPlanOrder? = null
        model.createPlanOrder(PaymentMethod.STRIPE) { order = it }
        settle(model.loading)
        assertEquals("8.99", order!!.transaction.amount.toPlainString())
        assertNotNull(order!!.stripeClientSecret)
        assertEquals(TransactionStatus.ABSOLUTE, order!!.transaction.status)
        // An order not paid is no finished transaction: the result screen is not opened
        assertNull(model.transaction.value)
        assertEquals(balance, Api.ok { ClientRetrofitService.getMe(it) }.balance)
        assertEquals(1, errors.size)
    }

    // WeChat's answer to a payment that comes back after the shared api is gone (the app's
    // process was restarted) closes its screen and ends the loading, and counts nothing paid
    @Test
    fun aWeChatAnswerWithoutTheSharedApiClosesItsScreenUnpaid() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = WXAPIFactory.WECHAT_PACKAGE })
        WXAPIFactory.createWXAPI(app, "YOUR_WECHAT_APP_ID", true).apply { registerApp("YOUR_WECHAT_APP_ID") }.sendReq(PayReq())
        val answer: Intent = shadowOf(app).nextStartedActivity
        WeChatViewModel.api.value = null
        WeChatViewModel.loading.value = true
        val screen = Robolectric.buildActivity(WXEntryActivity::class.java, answer).setup().get()
        assertTrue(screen.isFinishing)
        assertEquals(false, WeChatViewModel.loading.value)
        assertFalse(WeChatViewModel.paySuccess.value == true)
    }
}
