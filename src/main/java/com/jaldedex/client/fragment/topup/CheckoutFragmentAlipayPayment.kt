/*
 * Pays a plan order through the Alipay SDK. It shows loading, waits three seconds, runs
 * PayTask.payV2 off the main thread, then acts on the parsed status.
 */
package com.jaldedex.client.fragment.topup

import com.alipay.sdk.app.PayTask
import com.github.fennoza.android.fragment.simpleDialogFragment
import com.jaldedex.common.retrofit.model.TokenPlanOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import payment.PayResult

internal suspend fun CheckoutFragment.runAlipayPayment(
    order: TokenPlanOrder,
    orderInfo: String,
) {
    if (listener == null) {
        return
    }

    listener!!.loading.value = true

    delay(3000L)

    val result = withContext(Dispatchers.IO) {
        PayTask(requireActivity()).payV2(orderInfo, true)
    }

    listener!!.loading.value = false

    val pair = PayResult(result)
    val code = pair.resultStatus
    // Alipay result codes: "9000" paid, "6001" cancelled by the user
    if (code == "9000") {
        // Setting the transaction lets CheckoutFragment's observer open the success dialog.
        topUpViewModel.transaction.value = order.transaction
    } else if (code == "6001") {
        paymentMethodBottomSheet.show()
    } else {
        // Any other status shows the SDK's memo text in a dialog.
        val dialog = simpleDialogFragment { text1 = pair.memo }
        dialog.show()
    }
}
