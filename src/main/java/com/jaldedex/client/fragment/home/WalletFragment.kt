/*
 * Shows the wallet screen, with one list of lotteries and one of token plans, both read from the
 * activity-wide MainViewModel. Pulling to refresh and each resume ask that model to fetch again,
 * and the lists update from its live data. A view model scoped to the navigation graph adds its
 * loading state to the host's loading flag, sends its errors to the activity, and redraws the
 * plans list when the discount changes. Tapping a plan opens its checkout, and the help button
 * opens an explanation screen.
 */
package com.jaldedex.client.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jaldedex.client.fragment.MainViewPagerFragmentDirections
import com.github.fennoza.android.lifecycle.addSource
import com.github.fennoza.android.lifecycle.observe
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.client.activity.MainActivity
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.client.viewmodel.TopUpViewModel
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.TokenPlan

class WalletFragment : ClientBaseFragment() {

    /**
     * Built on first use and dropped at the view's ON_DESTROY, so each new view gets an adapter
     * bound to its own viewLifecycleOwner instead of one that outlives it.
     */
    private val lotteriesAdapterLazy = viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) { LiveListRecyclerViewAdapter<Lottery>(viewLifecycleOwner, R.layout.item_lottery, mainViewModel.lotteries, Lottery::longId, LiveListRecyclerViewAdapter.OnItemClickListener<Lottery>(WalletNavigator(this, 1))) }
    val lotteriesAdapter: LiveListRecyclerViewAdapter<Lottery> get() = lotteriesAdapterLazy.value
    /**
     * Tapping a plan passes both its id and the whole plan object to the checkout destination.
     */
    private val plansAdapterLazy = viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) { LiveListRecyclerViewAdapter<TokenPlan>(viewLifecycleOwner, R.layout.item_plan, mainViewModel.plans as LiveData<List<TokenPlan>>, TokenPlan::longId, LiveListRecyclerViewAdapter.OnItemClickListener { plan: TokenPlan -> findNavController().navigate(MainViewPagerFragmentDirections.actionWalletFragmentToTopUpCheckoutFragment(plan.id, plan)) }) }
    val plansAdapter: LiveListRecyclerViewAdapter<TokenPlan> get() = plansAdapterLazy.value

    /**
     * Set true when a pull starts and false only from the fetchMe callback.
     */
    val walletOnRefresh = ObservableBoolean()

    /**
     * Plain lazy, so one listener lasts for the fragment's whole life across view recreations.
     */
    private val walletOnRefreshListenerLazy = lazy {
        SwipeRefreshLayout.OnRefreshListener {
            // Raised first and cleared when the balance is back, as each change redraws the spinner.
            walletOnRefresh.set(true)
            // Only the profile fetch clears the spinner, so plans, lotteries or rates may still be
            // loading after it stops.
            mainViewModel.fetchMe(callback = { walletOnRefresh.set(false) })
            mainViewModel.fetchPlans()
            mainViewModel.fetchLotteries()
            mainViewModel.fetchCurrencyRates()
        }
    }

    val walletOnRefreshListener: SwipeRefreshLayout.OnRefreshListener get() = walletOnRefreshListenerLazy.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Toolbar state is fragment-scoped through viewModels(), so the title is set here on each
        // view creation.
        toolbarViewModel.title.value = toolbarViewModel.s(R.string.wallet_heading)

        return inflateBindingLayout(R.layout.fragment_wallet, container, false)
    }

    val handleHelpOnClick = View.OnClickListener { view ->
        val url = view.context.getString(2132084378)
        // Navigates by action id and takes only the arguments bundle from the generated
        // directions.
        findNavController().navigate(
            R.id.action_wallet_fragment_to_what_is_legit_fragment,
            MainViewPagerFragmentDirections.actionWalletFragmentToWhatIsLegitFragment(
                url = url
            ).arguments
        )
    }

    override fun onResume() {
        super.onResume()
        // Lotteries are not fetched here, only on pull-to-refresh.
        mainViewModel.fetchMe()
        mainViewModel.fetchPlans()
        mainViewModel.fetchCurrencyRates()
    }

    @ExperimentalStdlibApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // startPostponedEnterTransition returns Unit, so the run block runs only when there is no
        // grandparent fragment, and then the start icon closes the activity.
        parentFragment?.parentFragment?.startPostponedEnterTransition() ?: run {
            toolbarViewModel.imageStart.value = getDrawable(R.drawable.ic_ios_home)
            toolbarViewModel.handleStartOnClick.value = View.OnClickListener { requireActivity().finish() }
        }

        // The shared loading state stays on while either source is loading
        listener!!.loading.addSource(topUpViewModel.loading, Boolean::or)

        // API errors from top-up go to the activity's shared handler.
        observe(topUpViewModel.error, (requireActivity() as MainActivity).handleApiGeneralError)

        // Clears any plan discount each time the view is created, before the observer below
        // starts.
        topUpViewModel.emptyPlanDiscount()

        // The emitted value is ignored; every change redraws all plan rows so they show the
        // current discount.
        observe(topUpViewModel.discount) { _: Any? ->
            plansAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Shared across the activity, so list data outlives this fragment.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    val toolbarViewModel: ToolbarViewModel by viewModels()

    /**
     * Scoped to nav_graph, so every destination in that graph gets the same instance.
     */
    private val topUpViewModel: TopUpViewModel by navGraphViewModels(R.id.nav_graph)
}
