/*
 * Reacts to LiveData values during checkout. Case 0 gets the WeChat API and starts a WeChat Pay
 * order. Any other case gets a finished transaction and opens the success dialog.
 */
package com.jaldedex.client.fragment.topup

import androidx.lifecycle.Observer
import com.github.fennoza.android.fragment.simpleDialogFragment
import com.jaldedex.client.R
import com.github.fennoza.android.lifecycle.observe
import com.jaldedex.common.retrofit.enums.PaymentMethod
import com.jaldedex.common.retrofit.model.TokenPlanTransaction
import com.tencent.mm.opensdk.openapi.IWXAPI

class CheckoutObserver(val checkoutFragment: CheckoutFragment, val caseId: Int) : Observer<Any?> {

    override fun onChanged(t: Any?) {
when (caseId) {
0 -> {
val api = t as IWXAPI?
if (api!=null && api.isWXAppInstalled) {
checkoutFragment.topUpViewModel.createPlanOrder(PaymentMethod.WXPAY) { order ->
// WeChat's answer reaches paySuccess (WXEntryActivity); only a paid order finishes the transaction
checkoutFragment.weChatViewModel.pay(api, order.weChatPayload!!)
checkoutFragment.observe(checkoutFragment.weChatViewModel.paySuccess, Observer { if (it == true) checkoutFragment.topUpViewModel.transaction.value = order.transaction })
}
} else {
checkoutFragment.simpleDialogFragment { CheckoutCallback(checkoutFragment, 3)(this) }.show()
}
}
else -> {
val transaction = t as TokenPlanTransaction?
if (transaction!=null) {
// A discounted and an undiscounted transaction pass different variation ids to SuccessDialogArgs,
// and a null transaction navigates nowhere.
val variation = if (transaction.discount==null) {
2131427655
} else {
2131427656
}
checkoutFragment.navigate(R.id.successDialogFragment, SuccessDialogArgs(variation).toBundle())
}
}
}
    }

}
