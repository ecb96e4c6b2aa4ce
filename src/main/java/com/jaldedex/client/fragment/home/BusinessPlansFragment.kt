/*
 * Shows a scrolling screen of business offers in three card sections, with a tab row that both
 * follows the scroll position and drives it. On view creation it starts three fetches: token
 * plans, business tag plans and enterprise program items. It counts them down in pendingLoads, and
 * once the last one finishes it scrolls to savedPosition after a short delay. Tag plans from the
 * nav-graph-scoped LegitTagViewModel are split by type into two lists, each feeding its own
 * adapter, and tapping a tag plan stores it in that shared model before navigating on.
 * Scroll-driven tab changes stamp lastTabSwitchTime so the tab listener ignores them and does not
 * scroll back.
 */
package com.jaldedex.client.fragment.home

import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.localeCompat
import com.github.fennoza.android.util.s
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.google.android.material.tabs.TabLayout
import com.jaldedex.client.R
import com.jaldedex.client.BR
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.LegitTagViewModel
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.enums.LegitTagType
import com.jaldedex.client.fragment.topup.CheckoutFragmentArgs
import androidx.lifecycle.LiveData
import com.jaldedex.common.retrofit.model.EnterpriseProgramItem
import com.jaldedex.common.retrofit.model.TagPlan
import com.jaldedex.common.retrofit.model.TokenPlan

class BusinessPlansFragment : ClientBaseFragment() {
    /**
     * Cleared by the refresh listener after it re-requests the cards' layout.
     */
    val fragmentOnRefresh = ObservableBoolean(false)
    private val args by navArgs<BusinessPlansFragmentArgs>()
    val mainViewModel: MainViewModel by activityViewModels()
    val toolbarViewModel: ToolbarViewModel by viewModels()
    /**
     * Scoped to nav_graph, so the same instance is shared with other destinations in that graph;
     * this screen writes plan and quantity into it.
     */
    val legitTagViewModel: LegitTagViewModel by navGraphViewModels(R.id.nav_graph)
    // savedPosition: сначала тип из аргументов, после onPause — позиция скролла; pendingLoads: число незавершённых загрузок
    var savedPosition: Int? = null
    var pendingLoads = 0
    var cardHeights: List<Pair<Int, Int>> = listOf()

    // время последнего программного переключения вкладки
    var lastTabSwitchTime = System.currentTimeMillis().toInt()

    // Вспомогательные методы
    val Int.dp: Int
        get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics).toInt()

    /**
     * Returns null once the view is gone, which turns the scroll calls below into no-ops after
     * view destruction.
     */
    fun findScrollView(): NestedScrollView? = view?.findViewById(com.jaldedex.client.R.id.scrollView)

    // Получение view карточек по id
    private val card1 get() = requireView().findViewById<View>(com.jaldedex.client.R.id.card1)
    private val card2 get() = requireView().findViewById<View>(com.jaldedex.client.R.id.card2)
    private val card3 get() = requireView().findViewById<View>(com.jaldedex.client.R.id.card3)

    /**
     * Tapping a token plan passes both its id and the whole object to checkout as navigation
     * arguments.
     */
    val plansAdapter by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter<TokenPlan>(viewLifecycleOwner, R.layout.item_business_plan_tokens,
            mainViewModel.plans as LiveData<List<TokenPlan>>, TokenPlan::longId,
            LiveListRecyclerViewAdapter.OnItemClickListener { token: TokenPlan ->
                view?.findNavController()?.navigate(R.id.action_businessPlansFragment_to_topUpCheckoutFragment, CheckoutFragmentArgs(token.id, token).toBundle())
            }, mapOf(BR.fragment to this))
    }

    /**
     * Built once per fragment instance by lazy and keeps only plans whose type is LUXE; the kicks
     * list below follows the same pattern with KICKS.
     */
    val luxePlans by lazy { legitTagViewModel.plans.reselect { it.filter { plan -> plan.type == LegitTagType.LUXE } } }

    val luxePlansAdapter by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter<TagPlan>(viewLifecycleOwner, R.layout.item_business_plan_tags, luxePlans, TagPlan::longId,
            LiveListRecyclerViewAdapter.OnItemClickListener { luxePlan: TagPlan ->
                legitTagViewModel.plan.value = luxePlan
                // The plan is set before navigating so the shared model already holds the
                // selection when the next destination opens.
                view?.findNavController()?.navigate(BusinessPlansFragmentDirections.actionBusinessPlansFragmentToAddShippingDetailsFragment())
            }, mapOf(BR.fragment to this))
    }

    val kicksPlans by lazy { legitTagViewModel.plans.reselect { it.filter { plan -> plan.type == LegitTagType.KICKS } } }

    val kicksPlansAdapter by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter<TagPlan>(viewLifecycleOwner, R.layout.item_business_plan_tags, kicksPlans, TagPlan::longId,
            LiveListRecyclerViewAdapter.OnItemClickListener { kicksPlan: TagPlan ->
                legitTagViewModel.plan.value = kicksPlan
                view?.findNavController()?.navigate(BusinessPlansFragmentDirections.actionBusinessPlansFragmentToAddShippingDetailsFragment())
            }, mapOf(BR.fragment to this))
    }

    val enterpriseProgramItemsAdapter by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        // No click listener is given, so program items are display-only.
        LiveListRecyclerViewAdapter<EnterpriseProgramItem>(viewLifecycleOwner, R.layout.item_business_plan_program,
            legitTagViewModel.enterpriseProgramItems as LiveData<List<EnterpriseProgramItem>>, EnterpriseProgramItem::longId,
            bindingVars = mapOf(BR.fragment to this))
    }

    val fragmentOnRefreshListener by lazy {
        // Only re-requests layout of the three cards and clears the flag; no data is fetched
        // again.
        SwipeRefreshLayout.OnRefreshListener {
            card1.requestLayout()
            card2.requestLayout()
            card3.requestLayout()
            fragmentOnRefresh.set(false)
        }
    }

    val handleOnTabSelected = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {}
        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A tab selected within 100 ms of a scroll-driven switch is ignored, so the scroll
            // listener's own selectTab call doesn't start a smooth scroll back to a card top.
            // Example: stamp at t, callback at t+5 → returns early.
            if (System.currentTimeMillis().toInt() - lastTabSwitchTime < 100) return // анти-дребезг
            when (tab?.position) {
                // Scrolls so the card's top sits 10dp below the viewport top; at 2x density with
                // card1.top = 300, the target y is 300 − 20 = 280.
                0 -> findScrollView()?.smoothScrollTo(0, card1.top - 10.dp)
                1 -> findScrollView()?.smoothScrollTo(0, card2.top - 10.dp)
                2 -> findScrollView()?.smoothScrollTo(0, card3.top - 10.dp)
            }
        }
    }

    val handleLuxeHowToOnClick = OnClickListener { view?.findNavController()?.navigate(BusinessPlansFragmentDirections.actionBusinessPlansFragmentToHowToUseLuxeFragment()) }
    val handleKicksHowToOnClick = OnClickListener { view?.findNavController()?.navigate(BusinessPlansFragmentDirections.actionBusinessPlansFragmentToHowToUseKicksFragment()) }
    val handleContactSalesOnClick = OnClickListener {
        view?.findNavController()?.navigate(BusinessPlansFragmentDirections.actionBusinessPlansFragmentToContactSalesFragment())
    }
    /**
     * The banner and the contact-sales button lead to the same destination.
     */
    val handleBannerOnClick = OnClickListener {
        view?.findNavController()?.navigate(BusinessPlansFragmentDirections.actionBusinessPlansFragmentToContactSalesFragment())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeds savedPosition from the argument's ordinal; onLoadFinished uses it as the scroll
        // target until a pause replaces it.
        savedPosition = args.type.ordinal
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Toolbar values are set before the layout is inflated, each time the view is created.
        toolbarViewModel.apply {
            imageStart.value = getDrawable(R.drawable.back_arrow)
            handleStartOnClick.value = OnClickListener {
                findNavController().popBackStack()
            }
            title.value = s(R.string.navigation_business_plans)
        }
        return inflateBindingLayout(R.layout.fragment_business_plans, container, false)
    }

    override fun onPause() {
        // Stores the scroll offset in pixels, or null if the view is gone, replacing the initial
        // value so the next load restores this spot.
        savedPosition = findScrollView()?.scrollY
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Resets the shared quantity to 1 on every resume, including when coming back from later
        // screens.
        legitTagViewModel.quantity.value = 1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        findScrollView()?.apply {
            setOnScrollChangeListener { _: NestedScrollView, _: Int, y: Int, _: Int, _: Int ->
                val tabs = requireView().findViewById<TabLayout>(R.id.tabs)
                // The offset lets a section count as current slightly before its card reaches the
                // top. Example at 2x density: offset is 50px, card2.top is 800 and y is 760, so
                // 810 ≥ 800 → position 1. card3 is checked first, so the furthest card reached
                // wins.
                val offset = 25.dp
                val position = when {
                    y + offset >= card3.top -> 2
                    y + offset >= card2.top -> 1
                    else -> 0
                }
                if (tabs.selectedTabPosition != position) {
                    // Stamped before selectTab so that the tab listener's debounce check sees a
                    // fresh time for this programmatic switch.
                    lastTabSwitchTime = System.currentTimeMillis().toInt()
                    tabs.selectTab(tabs.getTabAt(position))
                }
            }
        }

        // The counter is set before any fetch starts, so a callback that completes at once cannot
        // reach zero early; each new view resets it to 3.
        pendingLoads = 3 // token plans, tag plans, enterprise program items

        mainViewModel.fetchPlans(true) {
            onLoadFinished()
        }

        legitTagViewModel.fetchPlans(business = true) {
            onLoadFinished()
        }

        // Program items are requested for the current configuration locale.
        legitTagViewModel.fetchEnterpriseProgramItems(r.configuration.localeCompat) {
            onLoadFinished()
        }
    }

    fun onLoadFinished() {
        // Only the call that brings the count to exactly 0 schedules the restore; any further
        // calls take it negative and do nothing.
        if (--pendingLoads == 0) {
            // Все данные загружены, отложим скролл, чтобы дождаться layout
            Handler(Looper.getMainLooper()).postDelayed({
                // If savedPosition is null because the view was gone at pause, no scroll happens.
                val pos = savedPosition ?: return@postDelayed
                // Runs 300 ms later on the main thread; if the view has been destroyed by then,
                // findScrollView returns null and nothing scrolls.
                findScrollView()?.scrollTo(0, pos)
            }, 300) // небольшой delay для layout
        }
    }
}
