/*
 * Reacts to results from the checkout flow, with caseIndex choosing the case. Each case casts p1
 * to the type it expects, so a wrong pairing throws ClassCastException. Order results start a
 * payment: case 0 runs Alipay's payV2 off the main thread, and case 4 confirms with Stripe and
 * then puts the order in the view model. Cases 2 and 3 fill in dialog content. Case 1 and the
 * default case send errors to MainActivity's general error handler.
 */
package com.jaldedex.client.fragment.legittag

import com.alipay.sdk.app.PayTask
import com.github.fennoza.android.fragment.SimpleDialogFragment
import com.github.fennoza.android.stripe.StripeFragment
import com.github.fennoza.android.util.f
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.client.activity.MainActivity
import com.jaldedex.client.viewmodel.WeChatViewModel
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.TagPlanOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@OptIn(ExperimentalStdlibApi::class)
class CheckoutFragmentCallback(
    val fragment: CheckoutFragment,
    val caseIndex: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 ->
                (p1 as TagPlanOrder).run {
                    // With no Alipay payload nothing happens. payV2 blocks, so it runs on
                    // Dispatchers.IO in the fragment's scope; its result is not used here.
                    alipayPayload?.let { alipayPayload ->
                        fragment.launch {
                            withContext(Dispatchers.IO) {
                                PayTask(
                                    fragment.requireActivity()
                                )
                                    .payV2(
                                        alipayPayload,
                                        true
                                    )
                            }
                        }
                    }
                }
            1 ->
                (p1 as Exception).run {
                    (fragment.activity as? MainActivity)?.handleApiGeneralError?.onChanged(
                        RetrofitResult.Error(this)
                    )

                    // If the activity is not a MainActivity the error is dropped, but the shared
                    // WeChat error is still reset.
                    WeChatViewModel.error.value = null
                }
            2 ->
                (p1 as SimpleDialogFragment.Wrapper).run {
                    imageDrawable =
                        fragment.getDrawable(R.drawable.icon_warn)

                    text1 =
                        fragment.s(2132083864)

                    // Needs currency, price and the Stripe payment method all set. The price is
                    // formatted in the plan's currency for the message.
                    text2 =
                        fragment.f(2132084519, fragment.currency.value!!.format(fragment.r, fragment.price.value!!), fragment.stripePaymentMethod.value!!)

                    button1Text =
                        fragment.s(2132083929)

                    // Confirming runs CheckoutClickListener case 0, which creates the Stripe
                    // order; button 2 is given only a label.
                    button1OnClickListener =
                        CheckoutClickListener(fragment, 0)

                    button2Text =
                        fragment.s(2132083013)
                }
            3 ->
                (p1 as SimpleDialogFragment.Wrapper).run {
                    imageDrawable =
                        fragment.getDrawable(R.drawable.icon_error)

                    // This text is a fixed literal, not a string resource.
                    text1 =
                        "请先安装微信"

                    button1Text =
                        fragment.s(2132083830)
                }
            4 ->
                (p1 as TagPlanOrder).run {
                    // stripeClientSecret must be present. The lambda stores the order in the view
                    // model when confirmStripePayment calls it.
                    fragment.confirmStripePayment(
                        stripeClientSecret!!
                    ) { fragment.legitTagViewModel.order.value = order }
                }
            else ->
                (p1 as StripeFragment.StripeFragmentError).run {
                    // An error with no exception is ignored. The cast throws if the host activity
                    // is not a MainActivity.
                    exception?.let {
                        (fragment.requireActivity() as MainActivity).handleApiGeneralError.onChanged(
                            RetrofitResult.Error(it)
                        )
                    }
                }
        }
    }
}
