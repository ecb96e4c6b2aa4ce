/*
 * Turns each checkout control's click, chosen by caseId, into calls on
 * topUpViewModel.createPlanOrder and the payment-method bottom sheet. The payment buttons share
 * one rule. A price at or below zero skips payment and creates the order with
 * CheckoutCallbackIfFree. Otherwise Stripe goes through a confirmation dialog, Alipay orders
 * directly and WeChat Pay first observes the WeChat API.
 */
package com.jaldedex.client.fragment.topup

import android.view.View
import com.github.fennoza.android.fragment.BaseFragment
import com.github.fennoza.android.fragment.simpleDialogFragment
import com.github.fennoza.android.lifecycle.observeOnce
import com.jaldedex.common.retrofit.enums.PaymentMethod
import java.math.BigDecimal

// Click handlers of CheckoutFragment (cases 0-8) and CurrencyRatesFragment (other cases).
class CheckoutClickListener(val fragment: BaseFragment, val caseId: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
when (caseId) {
0 -> {
fragment as CheckoutFragment
fragment.navigate(2131427653)
}
1 -> {
fragment as CheckoutFragment
fragment.topUpViewModel.emptyPlanDiscount()
}
2 -> {
fragment as CheckoutFragment
fragment.navigateUp()
}
3 -> {
fragment as CheckoutFragment
fragment.paymentMethodBottomSheet.dismiss()
// Reached from the Stripe dialog's proceed button, and the created order goes to CheckoutCallback
// case 5.
fragment.topUpViewModel.createPlanOrder(callback = { CheckoutCallback(fragment, 5)(it) })
}
4 -> {
fragment as CheckoutFragment
// For example, a price of 0 takes the free path, while 0.01 opens the sheet; price must already be
// set or !! throws.
if (fragment.price.value!! <= BigDecimal.ZERO) {
fragment.paymentMethodBottomSheet.dismiss()
fragment.topUpViewModel.createPlanOrder(callback = CheckoutCallbackIfFree(fragment))
} else {
fragment.paymentMethodBottomSheet.show()
}
}
5 -> {
// Stripe
fragment as CheckoutFragment
if (fragment.price.value!! <= BigDecimal.ZERO) {
fragment.paymentMethodBottomSheet.dismiss()
fragment.topUpViewModel.createPlanOrder(callback = CheckoutCallbackIfFree(fragment))
} else {
// When Stripe is not ready, the click does nothing and the sheet is not dismissed.
if (fragment.stripeReadyToPay.value==true) {
fragment.simpleDialogFragment { CheckoutCallback(fragment, 2)(this) }.show()
}
}
}
6 -> {
// Alipay
fragment as CheckoutFragment
if (fragment.price.value!! <= BigDecimal.ZERO) {
fragment.paymentMethodBottomSheet.dismiss()
fragment.topUpViewModel.createPlanOrder(callback = CheckoutCallbackIfFree(fragment))
} else {
fragment.paymentMethodBottomSheet.dismiss()
fragment.topUpViewModel.createPlanOrder(PaymentMethod.ALIPAY) { CheckoutCallback(fragment, 0)(it) }
}
}
7 -> {
// WeChatPay
fragment as CheckoutFragment
if (fragment.price.value!! <= BigDecimal.ZERO) {
fragment.paymentMethodBottomSheet.dismiss()
fragment.topUpViewModel.createPlanOrder(callback = CheckoutCallbackIfFree(fragment))
} else {
fragment.paymentMethodBottomSheet.dismiss()
// observeOnce reads the WeChat API a single time, and CheckoutObserver case 0 then either creates
// a WXPAY order or shows the install dialog.
fragment.observeOnce(fragment.weChatViewModel.api, CheckoutObserver(fragment, 0))
}
}
8 -> {
fragment as CheckoutFragment
fragment.paymentMethodBottomSheet.show()
}
else -> {
fragment as CurrencyRatesFragment
fragment.navigateUp()
}
}
    }

}
