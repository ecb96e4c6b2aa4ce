/*
 * Shows a screen for buying tags of the type given in the navigation arguments: a carousel of
 * three fixed graphics and a list of credit plans taken from a view model shared across the
 * navigation graph. onCreateView sets the toolbar's title, cancel icon and start click handler,
 * then inflates the bound layout. Every onResume refreshes balance logs, refetches plans and
 * resets the quantity. Click handlers are exposed as fields for the layout binding, each a
 * BuyLegitTagClickListener told apart by an integer code.
 */
package com.jaldedex.client.fragment.legittag

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.github.fennoza.android.view.ItemSnapHelper
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.github.fennoza.android.view.bottomSheet
import com.jaldedex.client.BR
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.LegitTagViewModel
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ProfileViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.enums.LegitTagType
import com.jaldedex.common.retrofit.model.TagPlan

class BuyLegitTagFragment : ClientBaseFragment() {

    val args by navArgs<BuyLegitTagFragmentArgs>()
    val mainViewModel by activityViewModels<MainViewModel>()
    val toolbarViewModel by viewModels<ToolbarViewModel>()
    /**
     * Scoped to the root navigation graph, so state is shared with the other legit tag screens.
     */
    val profileViewModel by navGraphViewModels<ProfileViewModel>(R.id.nav_graph)
    /**
     * Uses the same graph scope as profileViewModel, so its plans and quantity outlive this
     * fragment while the graph stays on the back stack.
     */
    val legitTagViewModel by navGraphViewModels<LegitTagViewModel>(R.id.nav_graph)

    /**
     * Built once per fragment instance, so it survives view recreation. Each new view's adapter
     * wraps it in a fresh MutableLiveData.
     */
    val graphics by lazy {
        listOf(
            Graphic(
                cover = "https://cdn.example/tag-small/FashionBanner.webp",
                image = "https://cdn.example/tag-small/FashionCard.png"
            ),
            Graphic(
                cover = "https://cdn.example/tag-small/LuxuryBanner.webp",
                image = "https://cdn.example/tag-small/LuxuryCard.png"
            ),
            Graphic(
                cover = "https://cdn.example/tag-small/SportsBanner.webp",
                image = "https://cdn.example/tag-small/SportsCard.png"
            )
        )
    }

    /**
     * Its initializer reads viewLifecycleOwner, so it must first be accessed only while a view
     * exists, after onCreateView.
     */
    val graphicsAdapter by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter(
            viewLifecycleOwner,
            R.layout.item_tag_graphic,
            MutableLiveData(graphics)
        )
    }

    val graphicsSnapHelper by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        ItemSnapHelper(Gravity.START)
    }

    // Only credit plans are kept
    val plans by lazy {
        legitTagViewModel.plans.reselect { plans ->
            plans.filter { plan -> plan.isCreditPlan() }
        }
    }

    /**
     * longId gives stable item ids across refetches. Binding the fragment as BR.fragment lets each
     * plan row reach handlePlanOnClick.
     */
    val plansAdapter by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter(
            lifecycleOwner = viewLifecycleOwner,
            layoutId = R.layout.item_tag_plan,
            liveData = plans,
            stableIdProperty = TagPlan::longId,
            bindingVars = mapOf(BR.fragment to this)
        )
    }

    /**
     * Holds the Lazy itself rather than delegating, so the bottom sheet is only built on the first
     * .value read and isInitialized() can be checked first.
     */
    val quantities = lazy { bottomSheet(build = BuyLegitTagCallback(this, 0)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        toolbarViewModel.run {
            title.value = if (args.type == LegitTagType.KICKS) s(R.string.shop_kicks) else s(R.string.shop_legit_tag)
            imageStart.value = getDrawable(R.drawable.ic_cancel)
            // this@ is needed because inside run, this refers to toolbarViewModel.
            handleStartOnClick.value = BuyLegitTagClickListener(this@BuyLegitTagFragment, 2)
        }

        return inflateBindingLayout(R.layout.fragment_buy_legit_tag, container, false)
    }

    override fun onResume() {
        super.onResume()

        profileViewModel.fetchBalanceLogs()
        legitTagViewModel.run {
            // Runs on every resume, so coming back from another screen reloads the plans for
            // args.type.
            fetchPlans(args.type) { BuyLegitTagFragmentSupplier(this@BuyLegitTagFragment, 2)() }
            // Resets any quantity chosen before leaving the screen back to 1.
            quantity.value = 1
        }
    }

    /**
     * Created during construction with the fragment itself; the integer picks the behaviour inside
     * BuyLegitTagClickListener.
     */
    val handleHowToOnClick: View.OnClickListener = BuyLegitTagClickListener(this, 5)

    val handleBusinessPlansOnClick: View.OnClickListener = BuyLegitTagClickListener(this, 6)

    val handlePlanOnClick: View.OnClickListener = BuyLegitTagClickListener(this, 0)

    val handleQuantitiesOnClick: View.OnClickListener = BuyLegitTagClickListener(this, 1)

    val handleQuantityOnClick: View.OnClickListener = BuyLegitTagClickListener(this, 3)

    val handleNextOnClick: View.OnClickListener = BuyLegitTagClickListener(this, 4)

    inner class Graphic (
        val cover: String,
        val image: String
    )
}
