package com.jaldedex.client.fragment.legittag

import androidx.lifecycle.Observer
import app.callbacks.ActionCallback
import com.github.fennoza.android.fragment.simpleDialogFragment
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.enums.PaymentMethod
import com.jaldedex.common.retrofit.model.TagPlanTransaction
import com.tencent.mm.opensdk.openapi.IWXAPI

/**
 * Case 0 watches the created transaction; any other index watches the WeChat API instance.
 */
class CheckoutPaymentObserver(
    val fragment: CheckoutFragment,
    val caseIndex: Int
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (caseIndex) {
            // A null transaction is ignored; only a non-null one moves on to the status screen.
            0 ->
                if ((t as TagPlanTransaction?) != null) {
                    fragment.navigate(R.id.legitTagStatusFragment)
                }
            else ->
                if ((t as IWXAPI?) != null && t.isWXAppInstalled) {
                    fragment.legitTagViewModel.createTagPlanOrder(
                        PaymentMethod.WXPAY,
                        ActionCallback(
                            15,
                            fragment,
                            t
                        )
                    )
                } else {
                    // Otherwise, show the install-WeChat prompt from callback case 3.
                    fragment.simpleDialogFragment(
                        CheckoutFragmentCallback(fragment, 3)
                    )
                        .show()
                }
        }
    }
}
