/*
 * Watches checkout results. Case 0 moves to the tag status screen once a transaction appears. Any
 * other index starts WeChat payment when the API is present and the app is installed, and
 * otherwise shows the install prompt dialog.
 */
package com.jaldedex.client.fragment.legittag

import androidx.lifecycle.Observer
import com.github.fennoza.android.lifecycle.observe
import com.github.fennoza.android.fragment.simpleDialogFragment
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.enums.PaymentMethod
import com.jaldedex.common.retrofit.model.TagPlanTransaction
import com.tencent.mm.opensdk.openapi.IWXAPI

class CheckoutPaymentObserver(
    val fragment: CheckoutFragment,
    val caseIndex: Int
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (caseIndex) {
            0 ->
                if ((t as TagPlanTransaction?) != null) {
                    fragment.navigate(R.id.legitTagStatusFragment)
                }
            else ->
                if ((t as IWXAPI?) != null && t.isWXAppInstalled) {
                    fragment.legitTagViewModel.createTagPlanOrder(
                        PaymentMethod.WXPAY
                    ) { order ->
                        // WeChat's answer reaches paySuccess (WXEntryActivity); only a paid order
                        // finishes the checkout.
                        fragment.weChatViewModel.pay(t, order.weChatPayload!!)
                        // order.weChatPayload must not be null. Each run adds one more observer on
                        // paySuccess.
                        fragment.observe(fragment.weChatViewModel.paySuccess, Observer { if (it == true) fragment.legitTagViewModel.order.value = order.order })
                    }
                } else {
                    // A null API also ends up here, the same as a missing app.
                    fragment.simpleDialogFragment(
                        CheckoutFragmentCallback(fragment, 3)
                    )
                        .show()
                }
        }
    }
}
