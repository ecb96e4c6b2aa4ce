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
import com.github.fennoza.android.view.OnLoadMoreListener
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.B0
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.LegitTagViewModel
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ProfileViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.TagPlanTransaction
import refresh.OnRefreshListener

class TagPlanOrdersFragment : ClientBaseFragment() {

    val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Scoped to the navigation graph, so this state is shared with other screens in that graph.
     */
    val legitTagViewModel: LegitTagViewModel by navGraphViewModels(2131428433)

    val profileViewModel: ProfileViewModel by navGraphViewModels(2131428430)

    val toolbarViewModel: ToolbarViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View {
        B0.f(
            toolbarViewModel,
            R.string.tag_refurbishment_order_placement_data,
            toolbarViewModel.title
        ).value = getDrawable(
            context = this,
            resId = R.drawable.ic_arrow_back_24
        )
        toolbarViewModel.handleStartOnClick.value = View.OnClickListener {
            findNavController().navigateUp()
        }
        return inflateBindingLayout(R.layout.fragment_tag_plan_orders, container, false)
    }

    val ordersAdapter: LiveListRecyclerViewAdapter<TagPlanTransaction> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter<TagPlanTransaction>().apply {
            // Stable ids require longId to be unique for each transaction, or item animations and
            // rebinding may attach to the wrong row.
            setHasStableIds(true)
            idGetter = TagPlanTransaction::longId
            onItemClick = { _, transaction, _ ->
                profileViewModel.handleTagPlanOnItemClick(transaction)
            }
            hasMoreItems = false
        }
    }

    val ordersOnRefresh = ObservableBoolean(false)

    val ordersOnRefreshListener: OnRefreshListener by lazy {
        OnRefreshListener {
            profileViewModel.fetchTagPlanOrders {
                // Both flags are cleared whichever gesture started the fetch, so no spinner is
                // left showing.
                ordersOnRefresh.set(false)
                ordersOnLoadMore.set(false)
            }
        }
    }

    val ordersOnLoadMore = ObservableBoolean(false)

    val ordersOnLoadMoreListener: OnLoadMoreListener by lazy {
        OnLoadMoreListener { recyclerView ->
            val adapter = (recyclerView.adapter as LiveListRecyclerViewAdapter<*>).apply {
                // Stays true until the fetch callback clears it, so the list shows a loading state
                // and no second load-more starts meanwhile.
                isLoadingMoreItems = true
            }
            // Captured before fetching because the item count grows once new orders arrive. With
            // 20 orders shown, this is 20, the index of the first new order.
            val position = adapter.itemCount
            profileViewModel.fetchTagPlanOrders {
                ordersOnRefresh.set(false)
                ordersOnLoadMore.set(false)
                adapter.isLoadingMoreItems = false
                // Bring the first newly loaded order into view
                recyclerView.post { recyclerView.smoothScrollToPosition(position) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches every time the screen becomes visible, including on return from an order's
        // details.
        profileViewModel.fetchTagPlanOrders()
    }
}
