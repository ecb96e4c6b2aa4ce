/*
 * Runs one Alipay payment for a tag plan order and hands the outcome back to the checkout
 * fragment. A completed payment sets the view model's order, which the fragment's order observer
 * turns into the success screen. A cancelled payment reopens the payment method sheet, and any
 * other status shows a dialog.
 */
package com.jaldedex.client.fragment.legittag

import com.alipay.sdk.app.PayTask
import com.github.fennoza.android.fragment.simpleDialogFragment
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.TagPlanOrder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import payment.PayResult

private class CheckoutFragmentAlipayPayment(
    private val fragment: CheckoutFragment,
    private val orderInfo: String?,
    private val order: TagPlanOrder
) {
    suspend fun pay() {
        // Without a listener there is no loading flag to drive, so nothing is paid.
        if (fragment.listener == null)
            return

        fragment.listener!!.loading.value = true

        delay(3_000)

        // The blocking SDK call runs on the IO dispatcher, and its result map comes back to the
        // calling context.
        val payResultMap = withContext(Dispatchers.IO) {
            PayTask(fragment.requireActivity()).payV2(orderInfo, true)
        }

        fragment.listener!!.loading.value = false

        val payResult = PayResult(payResultMap)
        // "9000" is a completed payment, "6001" a payment cancelled by the user
        when (payResult.resultStatus) {
            "9000" -> {
                fragment.legitTagViewModel.order.value = order.order
            }
            "6001" -> {
                fragment.paymentMethodBottomSheet.show()
            }
            else -> {
                fragment.simpleDialogFragment {
                    setMessageText(R.string.response_alipay)
                    setMessage(3, payResult)
                }
                    .show()
            }
        }
    }
}
