package com.jaldedex.client.fragment.legittag

import com.github.fennoza.android.view.OnRefreshListener
import com.jaldedex.client.fragment.chat.ChatFragmentInitializer

class TagPlanOrdersRefreshListener(
        private val fragment: TagPlanOrdersFragment
) : OnRefreshListener {

    override fun onRefresh() {
        with(fragment) {
            // The load-more flag is raised before the fetch starts.
            ordersOnLoadMore.set(true)
            // Throws if tagPlanOrders holds no value yet. The size is read before the fetch and
            // passed to the callback with kind 7.
            val size = profileViewModel.tagPlanOrders.value!!.size
            profileViewModel.fetchTagPlanOrdersNext(ChatFragmentInitializer(this, size, 7))
        }
    }

}
