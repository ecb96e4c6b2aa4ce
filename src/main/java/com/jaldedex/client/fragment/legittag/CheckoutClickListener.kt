/*
 * Handles taps on the checkout screen, with caseIndex choosing the action. Cases 1 to 4 share one
 * test: a non-credit plan with a price above zero must be paid for. Otherwise the order is created
 * with no method, and CheckoutFragmentContinueIfFree takes over. Paid paths go to Stripe (case 0,
 * after the confirm dialog from case 2), Alipay (case 3) or WeChat (case 4, through the WeChat
 * API); case 1 opens the payment method sheet. The !! in that test means plan and price must be
 * loaded before any of these is tapped.
 */
package com.jaldedex.client.fragment.legittag

import android.view.View
import com.github.fennoza.android.fragment.simpleDialogFragment
import com.github.fennoza.android.lifecycle.observeOnce
import com.jaldedex.common.retrofit.enums.PaymentMethod
import java.math.BigDecimal

class CheckoutClickListener(
    val fragment: CheckoutFragment,
    val caseIndex: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (caseIndex) {
            // Reached from the confirm button of the dialog built by CheckoutFragmentCallback case
            // 2. Callback case 4 then confirms the Stripe payment with the order's client secret.
            0 -> {
                fragment.paymentMethodBottomSheet.dismiss()
                fragment.legitTagViewModel.createTagPlanOrder(
                    PaymentMethod.STRIPE,
                    CheckoutFragmentCallback(
                        fragment,
                        4
                    )
                )
            }
            1 ->
                if (!fragment.legitTagViewModel.plan.value!!.isCreditPlan() && fragment.price.value!! > BigDecimal.ZERO) {
                    fragment.paymentMethodBottomSheet.show()
                } else {
                    fragment.paymentMethodBottomSheet.dismiss()
                    fragment.legitTagViewModel.createTagPlanOrder(
                        callback = CheckoutFragmentContinueIfFree(
                            fragment
                        )
                    )
                }
            2 ->
                if (!fragment.legitTagViewModel.plan.value!!.isCreditPlan() && fragment.price.value!! > BigDecimal.ZERO) {
                    // When Stripe is not ready to pay, the tap does nothing and no message is
                    // shown.
                    if (fragment.stripeReadyToPay.value == true) {
                        fragment.simpleDialogFragment(
                            CheckoutFragmentCallback(
                                fragment,
                                2
                            )
                        )
                            .show()
                    }
                } else {
                    fragment.paymentMethodBottomSheet.dismiss()
                    fragment.legitTagViewModel.createTagPlanOrder(
                        callback = CheckoutFragmentContinueIfFree(
                            fragment
                        )
                    )
                }
            3 ->
                if (!fragment.legitTagViewModel.plan.value!!.isCreditPlan() && fragment.price.value!! > BigDecimal.ZERO) {
                    fragment.paymentMethodBottomSheet.dismiss()
                    // CheckoutFragmentCallback case 0 passes the returned order's Alipay payload
                    // to the Alipay SDK.
                    fragment.legitTagViewModel.createTagPlanOrder(
                        PaymentMethod.ALIPAY,
                        CheckoutFragmentCallback(
                            fragment,
                            0
                        )
                    )
                } else {
                    fragment.paymentMethodBottomSheet.dismiss()
                    fragment.legitTagViewModel.createTagPlanOrder(
                        callback = CheckoutFragmentContinueIfFree(
                            fragment
                        )
                    )
                }
            4 ->
                if (!fragment.legitTagViewModel.plan.value!!.isCreditPlan() && fragment.price.value!! > BigDecimal.ZERO) {
                    fragment.paymentMethodBottomSheet.dismiss()
                    // Hands the WeChat API value to observeOnce. CheckoutPaymentObserver case 1
                    // then checks that the app is installed before it creates the order.
                    fragment.observeOnce(
                        fragment.weChatViewModel.api,
                        CheckoutPaymentObserver(
                            fragment,
                            1
                        )
                    )
                } else {
                    fragment.paymentMethodBottomSheet.dismiss()
                    fragment.legitTagViewModel.createTagPlanOrder(
                        callback = CheckoutFragmentContinueIfFree(
                            fragment
                        )
                    )
                }
            // Any index above 5 only shows the payment method sheet.
            5 -> fragment.navigateUp()
            else -> fragment.paymentMethodBottomSheet.show()
        }
    }
}
