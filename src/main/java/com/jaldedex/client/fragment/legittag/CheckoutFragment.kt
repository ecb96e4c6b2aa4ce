package com.jaldedex.client.fragment.legittag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.github.fennoza.android.lifecycle.NotNullObserver
import com.github.fennoza.android.lifecycle.addSource
import com.github.fennoza.android.lifecycle.observe
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.navGraphViewModels
import com.jaldedex.client.R
import com.jaldedex.client.activity.MainActivity
import com.jaldedex.client.fragment.ClientStripeFragment
import com.jaldedex.client.viewmodel.LegitTagViewModel
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CheckoutFragment : ClientStripeFragment() {
    override val mainViewModel: MainViewModel by activityViewModels()

    val toolbarViewModel: ToolbarViewModel by viewModels()

    // Falls back to the second graph when the first one is not on the back stack
    val legitTagViewModel: LegitTagViewModel by navGraphViewModels(
        R.id.navigation_buy_credit_plan,
        R.id.navigation_order_ids
    )

    /**
     * Evaluated once, on first access. It throws if no plan is set by then, and it ignores later
     * changes to the plan.
     */
    val fullAddress: String by lazy {
        checkNotNull(legitTagViewModel.plan.value).getDisplayFullAddress(requireActivity().resources)
    }

    /**
     * Built on first access, so the plan LiveData in legitTagViewModel must be reachable by then.
     */
    override val currency by lazy {
        legitTagViewModel.plan.reselect { it.currency }
    }

    override val price by lazy {
        legitTagViewModel.plan.reselect { it.price }
    }

    override val priceCny by lazy {
        legitTagViewModel.plan.reselect { it.priceCny }
    }

    /**
     * Does nothing unless useCredit is exactly true. A missing plan throws, and the payment method
     * may still be null here.
     */
    val handleContinueOnClick = View.OnClickListener {
        val useCredit = legitTagViewModel.useCredit.value == true
        val plan = checkNotNull(legitTagViewModel.plan.value)
        val paymentMethod = paymentMethod.value

        if (useCredit) {
            createTagPlanOrder(plan.id, plan.type, paymentMethod, CheckoutFragmentContinueIfFree(this))
        }
    }

    /**
     * Returns silently until both a plan and a payment method are chosen.
     */
    override val handlePayOnClick = View.OnClickListener {
        val plan = legitTagViewModel.plan.value ?: return@OnClickListener
        val paymentMethod = paymentMethod.value ?: return@OnClickListener

        // Domestic plans use the Alipay/WeChat flow with the selected method. All other plans go
        // through the shared payment path.
        if (plan.isDomestic) {
            // The loading flag is raised before the order request starts, so the indicator shows
            // straight away.
            listener?.loading?.value = true
            scope.launch {
                weChatViewModel.aliOrWxPay(0, plan, "", paymentMethod)?.collect()
            }
            return@OnClickListener
        }

        payment(plan, listener, paymentMethod, checkNotNull(plan), legitTagViewModel.useCredit.value == true, listOf(plan))
    }

    override val handleAlipayOnClick = View.OnClickListener {
        val plan = legitTagViewModel.plan.value ?: return@OnClickListener
        paymentMethodBottomSheet.dismiss()
        listener?.loading?.value = true
        scope.launch {
            weChatViewModel.aliOrWxPay(1, plan, "", LegitPaymentIntentMethod.Alipay)?.collect()
        }
    }

    override val handleWeChatPayOnClick = View.OnClickListener {
        val plan = legitTagViewModel.plan.value ?: return@OnClickListener
        paymentMethodBottomSheet.dismiss()
        listener?.loading?.value = true
        scope.launch {
            weChatViewModel.aliOrWxPay(0, plan, "", LegitPaymentIntentMethod.WeChat)?.collect()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // If the plan itself is null, the !! below throws its own exception in place of the caught
        // one.
        try {
            super.onActivityCreated(savedInstanceState)
        } catch (e: NullPointerException) {
            // Credit plans tolerate the failure of the payment setup
            if (legitTagViewModel.plan.value!!.isCreditPlan.not()) throw e
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        with(toolbarViewModel) {
            title.value = R.string.title_checkout
            leftDrawable.value = getDrawable(R.drawable.ic_back)

            // The back button finishes through callback, which must be non-null when it is tapped.
            handleStartOnClick.value = View.OnClickListener {
                callback!!.finish()
            }
        }

        return inflateBindingLayout(R.layout.fragment_legit_tag_checkout, container, false)
    }

    /**
     * An order that arrived while the fragment was paused still leads on to the account screen.
     */
    override fun onResume() {
        super.onResume()
        val order = legitTagViewModel.order.value
        if (order == null) return

        navigate(R.id.navigation_my_account)
    }

    @ExperimentalStdlibApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three loading streams feed the listener's single indicator. The listener must be
        // attached once the view exists.
        listener!!.loading.addSource(legitTagViewModel.loading, Boolean::or)
        listener!!.loading.addSource(stripeLoading, Boolean::or)
        listener!!.loading.addSource(weChatViewModel.loading, Boolean::or)

        // Errors from all three sources go to the activity's general handler. The NotNullObserver
        // wrappers skip null values.
        observe(legitTagViewModel.error, (requireActivity() as MainActivity).handleApiGeneralError)
        observe(stripeFragmentError, NotNullObserver {
            (requireActivity() as MainActivity).handleApiGeneralError.onChanged(it)
        })
        observe(weChatViewModel.error, NotNullObserver {
            (requireActivity() as MainActivity).handleApiGeneralError.onChanged(it)
        })
        // Any non-null order, whether from credit or a completed payment, ends checkout.
        observe(legitTagViewModel.order, Observer { order ->
            if (order != null) navigate(R.id.navigation_my_account)
        })
    }
}
