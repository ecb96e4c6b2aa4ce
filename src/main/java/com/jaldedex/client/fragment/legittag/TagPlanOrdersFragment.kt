/*
 * Shows a pageable list of tag plan orders from the shared ProfileViewModel.tagPlanOrders list,
 * with pull-to-refresh at the top and load-more from the reversed swipe layout. onCreateView sets
 * the toolbar title and a back arrow that navigates up, then inflates the layout. The two
 * listeners ask the view model for the first or the next page, and their completion callbacks
 * clear both progress flags. legitTagViewModel and profileViewModel are scoped to nav_graph, so
 * other destinations in that graph share them.
 */
package com.jaldedex.client.fragment.legittag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.github.fennoza.android.util.s
import com.github.fennoza.android.view.SwipeRefreshReversedLayout.OnRefreshListener as OnLoadMoreListener
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.LegitTagViewModel
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ProfileViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.TagPlanTransaction
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener

class TagPlanOrdersFragment : ClientBaseFragment() {

    val mainViewModel: MainViewModel by activityViewModels()

    val legitTagViewModel: LegitTagViewModel by navGraphViewModels(R.id.nav_graph)

    val profileViewModel: ProfileViewModel by navGraphViewModels(R.id.nav_graph)

    /**
     * Scoped to this fragment alone, so the title and back handler set here do not reach other
     * screens.
     */
    val toolbarViewModel: ToolbarViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View {
        toolbarViewModel.title.value = s(R.string.tag_refurbishment_order_placement_data)
        toolbarViewModel.imageStart.value = getDrawable(R.drawable.ic_arrow_back_24)
        toolbarViewModel.handleStartOnClick.value = View.OnClickListener {
            findNavController().navigateUp()
        }
        return inflateBindingLayout(R.layout.fragment_legit_tag_orders, container, false)
    }

    /**
     * The adapter is released when the view is destroyed, so a recreated view gets a new adapter
     * tied to the new viewLifecycleOwner. Rows are keyed by longId, and a tap passes the order to
     * TagPlanRemarkHandler.
     */
    val ordersAdapter: LiveListRecyclerViewAdapter<TagPlanTransaction> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_tag_plan_order, profileViewModel.tagPlanOrders,
            TagPlanTransaction::longId,
            LiveListRecyclerViewAdapter.OnItemClickListener<TagPlanTransaction> { TagPlanRemarkHandler(this, 1)(it) })
    }

    /**
     * Both flags are cleared in either callback, so whichever indicator is showing stops spinning
     * when a fetch finishes.
     */
    val ordersOnRefresh = ObservableBoolean(false)

    val ordersOnRefreshListener: OnRefreshListener by lazy {
        OnRefreshListener {
            profileViewModel.fetchTagPlanOrders {
                ordersOnRefresh.set(false)
                ordersOnLoadMore.set(false)
            }
        }
    }

    val ordersOnLoadMore = ObservableBoolean(false)

    val ordersOnLoadMoreListener: OnLoadMoreListener by lazy {
        OnLoadMoreListener {
            profileViewModel.fetchTagPlanOrdersNext {
                ordersOnRefresh.set(false)
                ordersOnLoadMore.set(false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This reload passes no callback, so the refresh flags stay as they are.
        profileViewModel.fetchTagPlanOrders()
    }
}
