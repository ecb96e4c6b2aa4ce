/*
 * Runs the checkout for one top-up plan. It loads the plan from the navigation arguments, derives
 * the currency, price and CNY price from the shared plan and discount, and either completes a free
 * order or opens paymentMethodBottomSheet. The parent ClientStripeFragment reaches this data
 * through the overridden properties and click handlers. The free path and a paid Alipay order both
 * end by setting topUpViewModel.transaction, which the observer in onViewCreated and the check in
 * onResume turn into navigation to the success dialog. The discount is cleared on entry unless the
 * arguments carry one, and again when the view is destroyed.
 */
package com.jaldedex.client.fragment.topup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.github.fennoza.android.fragment.simpleDialogFragment
import com.github.fennoza.android.lifecycle.NotNullObserver
import com.github.fennoza.android.lifecycle.addSource
import com.github.fennoza.android.lifecycle.observe
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.stripe.enums.StripeCurrency
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.jaldedex.client.R
import com.jaldedex.client.activity.MainActivity
import com.jaldedex.client.fragment.ClientStripeFragment
import com.jaldedex.client.fragment.FirebaseFragmentLifecycleCallbacks
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.client.viewmodel.TopUpViewModel
import com.jaldedex.common.retrofit.model.TokenPlanTransaction
import java.math.BigDecimal
import kotlinx.coroutines.launch

/**
 * Checkout screen for one top-up plan. TopUpViewModel is scoped to nav_graph, so the plan,
 * discount and transaction are shared with the other screens in that graph, such as the discount
 * code screen.
 */
class CheckoutFragment : ClientStripeFragment() {
    /**
     * Scoped to the activity, so it outlives this screen, unlike toolbarViewModel, which belongs
     * to this fragment alone.
     */
    override val mainViewModel by activityViewModels<MainViewModel>()

    val topUpViewModel by navGraphViewModels<TopUpViewModel>(R.id.nav_graph)
    val toolbarViewModel by viewModels<ToolbarViewModel>()

    private val args by navArgs<CheckoutFragmentArgs>()

    /**
     * Follows the plan's currency and ignores null plan emissions, so the last known currency
     * stays in place.
     */
    override val currency by lazy {
        MediatorLiveData<StripeCurrency>().apply {
            addSource(topUpViewModel.plan) { it?.let { plan -> value = plan.currency } }
        }
    }
    override val price by lazy {
        MediatorLiveData<BigDecimal>().apply {
            // The discount is passed as it stands, which may be null, so a plan with no discount
            // still yields a price.
            val reselect = { topUpViewModel.plan.value?.let { value = it.price(topUpViewModel.discount.value) } }
            // Seeded from the plan at hand: the payment session reads the price before anything observes it.
            reselect()
            addSource(topUpViewModel.plan) { reselect() }
            addSource(topUpViewModel.discount) { reselect() }
        }
    }
    /**
     * Recomputed when the plan or the discount emits.
     */
    override val priceCny by lazy {
        MediatorLiveData<BigDecimal>().apply {
            addSource(topUpViewModel.plan) { it?.let { plan -> value = plan.priceCny(topUpViewModel.discount.value) } }
            addSource(topUpViewModel.discount) { topUpViewModel.plan.value?.let { plan -> value = plan.priceCny(topUpViewModel.discount.value) } }
        }
    }

    /**
     * A zero price completes the order at once; any other price, or no price yet, opens the
     * payment method sheet.
     */
    val handleContinueOnClick = View.OnClickListener {
        if (!continueIfFree()) {
            paymentMethodBottomSheet.show()
        }
    }

    /**
     * Each payment method orders the plan its own way (CheckoutClickListener's cases): card through
     * Stripe, Alipay with the order's payload, WeChat Pay once its API is there.
     */
    override val handlePayOnClick: View.OnClickListener = CheckoutClickListener(this, 5)
    override val handleAlipayOnClick: View.OnClickListener = CheckoutClickListener(this, 6)
    override val handleWeChatPayOnClick: View.OnClickListener = CheckoutClickListener(this, 7)

    val handleDiscountCodeOnClick = View.OnClickListener {
        findNavController().navigate(CheckoutFragmentDirections.actionTopUpCheckoutFragmentToTopUpDiscountCodeDialog())
    }

    val handlePromoCodeRemoveOnClick = View.OnClickListener {
        topUpViewModel.emptyPlanDiscount()
    }

    /**
     * Completes the purchase without payment when the price is zero.
     */
    private fun continueIfFree(): Boolean {
        // A null price gives null, which is not 0, so it counts as not free; a price of 0.00 has
        // signum 0 and goes on.
        if (price.value?.signum() != 0) {
            return false
        }
        // Returns true right after making the request, before the order completes, so the sheet is
        // never shown for a free plan.
        topUpViewModel.createPlanOrder(null) {
            logTransaction(it.transaction)
            // Setting the transaction triggers the observer in onViewCreated, which opens the
            // success dialog.
            topUpViewModel.transaction.value = it.transaction
        }
        return true
    }

    /**
     * The event is logged even when no plan is loaded, but then it carries no parameters.
     */
    private fun logTransaction(transaction: TokenPlanTransaction) {
        Firebase.analytics.logEvent(FirebaseFragmentLifecycleCallbacks.Event.Purchase.string) {
            val plan = topUpViewModel.plan.value

            if (plan != null) {
                param(FirebaseAnalytics.Param.CURRENCY, transaction.currency.currencyCode)
                param(FirebaseAnalytics.Param.PRICE, transaction.amount.toDouble())
                param(FirebaseAnalytics.Param.ITEM_ID, plan.id.toString())
                param(FirebaseAnalytics.Param.ITEM_NAME, plan._title)
                param(FirebaseAnalytics.Param.TRANSACTION_ID, transaction.sid)

                val promoCode = topUpViewModel.discount.value

                if (promoCode != null) {
                    // The coupon is the discount's title, or its id when the title is null.
                    param(FirebaseAnalytics.Param.COUPON, promoCode._title ?: promoCode.id.toString())
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // A discount passed in the arguments is kept in the shared view model, and any other
        // leftover discount is cleared.
        if (args.discount == null) {
            topUpViewModel.emptyPlanDiscount()
        }
        // The parent's onActivityCreated runs only when fetchPlan invokes this callback, not
        // directly here.
        topUpViewModel.fetchPlan(args.planId, args.plan) {
            super.onActivityCreated(savedInstanceState)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sets a "checkout" title and a back icon that navigates up.
        toolbarViewModel.let {
            it.title.value = s(R.string.checkout)
            it.imageStart.value = getDrawable(R.drawable.ic_back)
            it.handleStartOnClick.value = View.OnClickListener { findNavController().navigateUp() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflateBindingLayout(R.layout.fragment_top_up_checkout, container, false)

    /**
     * Clearing here means the next checkout in this graph starts with no discount.
     */
    override fun onDestroyView() {
        topUpViewModel.emptyPlanDiscount()

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        val directions = CheckoutFragmentDirections.actionTopUpCheckoutFragmentToTopUpSuccessDialog()
        // The action check stops a second navigation: once the success dialog is the current
        // destination, it has no such action, so nothing is navigated.
        if (topUpViewModel.transaction.value != null && findNavController().currentDestination?.getAction(directions.actionId) != null) {
            findNavController().navigate(directions)
        }
    }

    @ExperimentalStdlibApi
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Each loading source drives the activity's loading indicator; the initial value is or-ed with the current one.
        listener!!.loading.addSource(topUpViewModel.loading, Boolean::or)

        listener!!.loading.addSource(stripeLoading, Boolean::or)

        listener!!.loading.addSource(weChatViewModel.loading, Boolean::or)

        // API errors from the view model go to the activity's shared handler, while Stripe and
        // WeChat errors each open a simple dialog.
        observe(topUpViewModel.error, (requireActivity() as MainActivity).handleApiGeneralError)

        observe(stripeFragmentError, NotNullObserver { simpleDialogFragment { text1 = it.errorMessage }.show() })

        observe(weChatViewModel.error, NotNullObserver { simpleDialogFragment { text1 = it.message }.show() })

        // A plain Observer rather than a NotNullObserver, since null here just means there is no
        // transaction yet, and only a non-null value navigates.
        observe(topUpViewModel.transaction, Observer {
            if (it != null) {
                findNavController().navigate(CheckoutFragmentDirections.actionTopUpCheckoutFragmentToTopUpSuccessDialog())
            }
        })
    }
}
