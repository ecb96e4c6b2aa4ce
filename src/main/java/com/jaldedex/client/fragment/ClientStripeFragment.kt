/*
 * Abstract base for payment screens built on StripeFragment. Subclasses supply the main view
 * model, the pay click handlers and the price LiveData. This class builds the payment-method
 * bottom sheet and the Stripe PaymentSession. When the activity is created it reads price and uses
 * it as the session's cart total. Ephemeral keys for the session are fetched through
 * mainViewModel.
 */
package com.jaldedex.client.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.navigation.navGraphViewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.github.fennoza.android.stripe.StripeFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jaldedex.client.R
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.WeChatViewModel
import com.stripe.android.PaymentSession
import com.stripe.android.PaymentSessionConfig
import java.math.BigDecimal

abstract class ClientStripeFragment : StripeFragment() {

    abstract val mainViewModel: MainViewModel

    /**
     * Scoped to nav_graph, so every fragment in that graph gets the same WeChatViewModel instance.
     */
    private val weChatViewModelLazy = navGraphViewModels<WeChatViewModel>(R.id.nav_graph)
    val weChatViewModel: WeChatViewModel
        get() = weChatViewModelLazy.value


    abstract val handlePayOnClick: View.OnClickListener
    abstract val handleAlipayOnClick: View.OnClickListener
    abstract val handleWeChatPayOnClick: View.OnClickListener


    abstract val price: LiveData<*>

    abstract val currency: LiveData<*>

    abstract val priceCny: LiveData<*>


    /**
     * Built on first read and bound to viewLifecycleOwner, so it must first be read only once the
     * fragment's view exists.
     */
    private val paymentMethodBottomSheetLazy = lazy {
        MaterialDialog(requireContext(), BottomSheet()).apply {
            lifecycleOwner(viewLifecycleOwner)
            title(R.string.payment_method)
            customView(view = inflateBindingLayout(R.layout.layout_payment_method), horizontalPadding = true)
        }
    }
    val paymentMethodBottomSheet: MaterialDialog
        get() = paymentMethodBottomSheetLazy.value

    // The payment session's settings, made when the session is first made
    private val lazyHandler = lazy { PaymentSessionConfig.Builder().build() }

    val handlePaymentMethodOnClick = View.OnClickListener {
        // The parent of the custom view is the view the BottomSheetBehavior is looked up on;
        // setting STATE_EXPANDED opens the sheet fully.
        BottomSheetBehavior.from(
                paymentMethodBottomSheet.getCustomView().parent as View
        ).state = BottomSheetBehavior.STATE_EXPANDED
    }


    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // price must already hold a BigDecimal here, or this throws. toLong drops the fraction, so
        // 12.99 becomes a cart total of 12.
        val cartTotal = price.value!!.let {
            it as BigDecimal
            it.toLong()
        }
        // The session is stored in stripePaymentSession before init, and init receives the
        // listener before the cart total is set.
        stripePaymentSession.value = PaymentSession(
                this,
                lazyHandler.value
        ).apply {
            init(stripePaymentSessionListener)
            setCartTotal(cartTotal)
        }
    }


    /**
     * apiVersion is not used. The callback goes straight to mainViewModel, and final stops
     * subclasses from changing this.
     */
    final override fun requestEphemeralKey(apiVersion: String, callback: (String) -> Unit) {
        mainViewModel.fetchStripeEphemeralKeys(callback)
    }
}
