package com.jaldedex.client.fragment.topup

import androidx.lifecycle.Observer
import com.github.fennoza.android.fragment.simpleDialogFragment
import com.jaldedex.client.R
import com.jaldedex.client.fragment.request.SwitchedCallback
import com.jaldedex.common.retrofit.enums.PaymentMethod
import com.jaldedex.common.retrofit.model.TokenPlanTransaction
import com.tencent.mm.opensdk.openapi.IWXAPI

/**
 * Case 0 receives the WeChat API; every other caseId receives the finished plan transaction.
 */
class CheckoutObserver(val checkoutFragment: CheckoutFragment, val caseId: Int) : Observer<Any?> {

    override fun onChanged(t: Any?) {
when (caseId) {
0 -> {
val api = t as IWXAPI?
if (api!=null && api.isWXAppInstalled) {
checkoutFragment.topUpViewModel.createPlanOrder(PaymentMethod.WXPAY, SwitchedCallback(5, checkoutFragment, api))
} else {
simpleDialogFragment(checkoutFragment, CheckoutCallback(checkoutFragment, 3)).show()
}
}
else -> {
val transaction = t as TokenPlanTransaction?
if (transaction!=null) {
// The success dialog variation depends only on whether the transaction carries a discount.
val variation = if (transaction.discount==null) {
2131427655
} else {
2131427656
}
checkoutFragment.n(R.id.successDialogFragment, SuccessDialogArgs(variation).toBundle())
}
}
}
    }

}
