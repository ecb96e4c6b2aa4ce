/*
 * Supplies one of four things for the tag plan orders screen, picked by kind: the orders list
 * adapter, one of two refresh listeners, or, for any other kind, clearing the refresh flag and
 * returning Unit. Callers get Any? back and must cast it to what their kind yields.
 */
package com.jaldedex.client.fragment.legittag

import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.TagPlanTransaction
import kotlin.jvm.functions.Function0

class TagPlanOrdersSupplier(
        private val fragment: TagPlanOrdersFragment,
        private val kind: Int
) : Function0<Any?> {

    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> {
                with(fragment) {
                    // Rows are keyed by id, and a row click runs the remark handler with kind 1,
                    // which takes its else branch and copies the remark.
                    LiveListRecyclerViewAdapter(
                            viewLifecycleOwner,
                            R.layout.view_tag_plan_orders_item,
                            profileViewModel.tagPlanOrders,
                            TagPlanTransaction::id,
                            LiveListRecyclerViewAdapter.OnItemClickListener(TagPlanRemarkHandler(this, 1)))
                }
            }
            1 -> {
                with(fragment) { TagPlanOrdersRefreshListener2(this) }
            }
            2 -> {
                with(fragment) { TagPlanOrdersRefreshListener(this) }
            }
            else -> {
                with(fragment) {
                    ordersOnRefresh.set(false)
                }
                Unit
            }
        }
    }

}
