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
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.client.activity.MainActivity
import com.jaldedex.client.fragment.ClientStripeFragment
import com.jaldedex.client.viewmodel.LegitTagViewModel
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel

class CheckoutFragment : ClientStripeFragment() {
    override val mainViewModel: MainViewModel by activityViewModels()

    val toolbarViewModel: ToolbarViewModel by viewModels()

    // Falls back to the second graph when the first one is not on the back stack
    val legitTagViewModel: LegitTagViewModel by navGraphViewModels(
        R.id.nav_graph,
        R.id.navigation_order_ids
    )

    /**
     * Evaluated once, on first access: the shipping details as they are by then.
     */
    val fullAddress: String by lazy {
        CheckoutFragmentSupplier(this, 0)() as String
    }

    /**
     * Built on first access, so the plan LiveData in legitTagViewModel must be reachable by then.
     */
    override val currency by lazy {
        legitTagViewModel.plan.reselect { it.currency }
    }

    override val price by lazy {
        // Seeded from the plan at hand: the payment session reads the price before anything observes it.
        legitTagViewModel.plan.reselect { it.price }.apply { legitTagViewModel.plan.value?.let { value = it.price } }
    }

    override val priceCny by lazy {
        legitTagViewModel.plan.reselect { it.priceCny }
    }

    /**
     * A credit plan or a free order is ordered at once; a paid one opens the payment method sheet
     * (CheckoutClickListener's cases).
     */
    val handleContinueOnClick: View.OnClickListener = CheckoutClickListener(this, 1)

    override val handlePayOnClick: View.OnClickListener = CheckoutClickListener(this, 2)

    override val handleAlipayOnClick: View.OnClickListener = CheckoutClickListener(this, 3)

    override val handleWeChatPayOnClick: View.OnClickListener = CheckoutClickListener(this, 4)

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // If the plan itself is null, the !! below throws its own exception in place of the caught
        // one.
        try {
            super.onActivityCreated(savedInstanceState)
        } catch (e: NullPointerException) {
            // Credit plans tolerate the failure of the payment setup
            if (legitTagViewModel.plan.value!!.isCreditPlan().not()) throw e
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        with(toolbarViewModel) {
            title.value = s(R.string.checkout)
            imageStart.value = getDrawable(R.drawable.ic_back)

            handleStartOnClick.value = CheckoutClickListener(this@CheckoutFragment, 5)
        }

        return inflateBindingLayout(R.layout.fragment_legit_tag_checkout, container, false)
    }

    /**
     * An order that arrived while the fragment was paused still leads on to the success screen.
     */
    override fun onResume() {
        super.onResume()
        val order = legitTagViewModel.order.value
        if (order == null) return

        navigate(R.id.action_legitTagCheckoutFragment_to_legitTagSuccessFragment)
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
            CheckoutFragmentCallback(this, 5)(it)
        })
        observe(weChatViewModel.error, NotNullObserver {
            (requireActivity() as MainActivity).handleApiGeneralError.onChanged(it)
        })
        // Any non-null order, whether from credit or a completed payment, ends checkout.
        observe(legitTagViewModel.order, Observer { order ->
            if (order != null) navigate(R.id.action_legitTagCheckoutFragment_to_legitTagSuccessFragment)
        })
    }
}
