/*
 * Dispatches one untyped callback on caseId so that one class serves several checkout flows, and
 * each branch casts both the argument and the fragment to the types that case expects, so a wrong
 * pairing fails with ClassCastException. Cases 0 and 5 take a created TokenPlanOrder to Alipay or
 * Stripe, and 1 and 4 pass errors to MainActivity's general handler. Cases 2 and 3 fill a dialog
 * wrapper, and any other id stores a chosen CurrencyRate.
 */
package com.jaldedex.client.fragment.topup

import com.github.fennoza.android.fragment.BaseFragment
import com.github.fennoza.android.fragment.SimpleDialogFragment
import com.github.fennoza.android.stripe.StripeFragment
import com.github.fennoza.android.util.f
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.client.activity.MainActivity
import com.jaldedex.client.viewmodel.WeChatViewModel
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.CurrencyRate
import com.jaldedex.common.retrofit.model.TokenPlanOrder
import kotlinx.coroutines.launch

@OptIn(ExperimentalStdlibApi::class)
class CheckoutCallback(val fragment: BaseFragment, val caseId: Int) : (Any?) -> Any?{

    override fun invoke(p1: Any?): Any? {
return when (caseId) {
0 -> {
val order = p1 as TokenPlanOrder
// An order without an Alipay payload launches nothing.
order.alipayPayload?.let {
fragment as CheckoutFragment
// runAlipayPayment is called inside fragment.launch, so it runs as a coroutine rather than within
// this call.
fragment.launch {
fragment.runAlipayPayment(order, it)
}
}
Unit
}
1 -> {
val error = p1 as StripeFragment.StripeFragmentError
// Only a StripeFragmentError that carries an exception is reported, wrapped in
// RetrofitResult.Error for the activity's shared handler.
error.exception?.let { ((fragment as CheckoutFragment).requireActivity() as MainActivity).handleApiGeneralError.onChanged(RetrofitResult.Error(it)) }
Unit
}
2 ->
(p1 as SimpleDialogFragment.Wrapper).run {
fragment as CheckoutFragment
imageDrawable = fragment.getDrawable(R.drawable.baseline_credit_card_black_48)
text1 = fragment.s(R.string.dialog_check_card)
// currency, price and stripePaymentMethod must all hold values here, or the !! assertions throw.
text2 = fragment.f(R.string.dialog_check_card_description, fragment.currency.value!!.format(fragment.r, fragment.price.value!!), fragment.stripePaymentMethod.value!!)
button1Text = fragment.s(R.string.dialog_proceed)
// Proceeding reuses click case 3, which dismisses the payment sheet and creates the order that
// case 5 here confirms.
button1OnClickListener = CheckoutClickListener(fragment, 3)
button2Text = fragment.s(R.string.general_cancel)
}
3 ->
(p1 as SimpleDialogFragment.Wrapper).run {
fragment as CheckoutFragment
imageDrawable = fragment.getDrawable(R.drawable.baseline_qr_code_black_48)
text1 = "\u8bf7\u5148\u5b89\u88c5\u5fae\u4fe1"
button1Text = fragment.s(R.string.general_ok)
}
4 ->
(p1 as Exception).let { (fragment.activity as? MainActivity)?.handleApiGeneralError?.onChanged(RetrofitResult.Error(it)) ; WeChatViewModel.error.value = null }
5 -> {
val order = p1 as TokenPlanOrder
fragment as CheckoutFragment
// The order must carry a Stripe client secret, and its transaction is published to topUpViewModel
// only once Stripe confirms.
fragment.confirmStripePayment(order.stripeClientSecret!!) { fragment.topUpViewModel.transaction.value = order.transaction }
Unit
}
else -> {
val rate = p1 as CurrencyRate
fragment as CurrencyRatesFragment
fragment.mainViewModel.selectedCurrencyRate.value = rate
// The picked rate goes to the shared main view model before the rate list is closed.
fragment.navigateUp()
Unit
}
}
    }

}
