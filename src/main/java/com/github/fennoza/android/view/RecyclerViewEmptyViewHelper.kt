/*
 * Toggles an empty-state view from a RecyclerView adapter's data notifications. The helper is
 * created and registered only through the companion's observe. Each changed, inserted or removed
 * notification then recomputes visibility from the adapter's current item count.
 */
package com.github.fennoza.android.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewEmptyViewHelper private constructor(
    private val adapter: RecyclerView.Adapter<*>,
    private val emptyView: View,
    private val itemCountOffset: Int,
) : RecyclerView.AdapterDataObserver() {
    private fun updateEmptyState() {
        // itemCountOffset discounts items that are not data: with an offset of 1 and itemCount 1
        // the count is 0 and the empty view shows. A negative result, where itemCount is below the
        // offset, leaves the view GONE.
        val count = adapter.itemCount - itemCountOffset
        emptyView.visibility = if (count == 0) View.VISIBLE else View.GONE
    }

    override fun onChanged() {
        super.onChanged()
        updateEmptyState()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        updateEmptyState()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        super.onItemRangeRemoved(positionStart, itemCount)
        updateEmptyState()
    }

    companion object {
        fun observe(
            adapter: RecyclerView.Adapter<*>,
            emptyView: View,
            itemCountOffset: Int = 0,
        ) {
            adapter.registerAdapterDataObserver(
                RecyclerViewEmptyViewHelper(
                    adapter,
                    emptyView,
                    itemCountOffset,
                )
            )
            // Forces an onChanged right after registration so the view's visibility matches the
            // adapter before any data change arrives; it also rebinds every visible item.
            adapter.notifyDataSetChanged()
        }
    }
}
