/*
 * Compares the adapter's current list with an incoming list for DiffUtil. It goes through
 * `with(adapter)` so that both sides use the same header-, footer- and infinite-aware position
 * helpers. Old-list size and items are read from adapter.items, so the comparison is only correct
 * while that still holds the previous list. Rows of different view types never match. Header and
 * footer rows of equal type always match. Item rows match by stable id, and their contents match
 * by equals.
 */
package com.github.fennoza.android.view

import androidx.recyclerview.widget.DiffUtil
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter.ViewType

internal class AdapterDiffCallback<T>(
    val adapter: LiveListRecyclerViewAdapter<T>,
    val newItems: List<T>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = adapter.itemCount
    override fun getNewListSize(): Int = with(adapter) { newItems.countWithHeaderFooter }

    /**
     * With neither stableIdProperty nor stableIdFunction set, two item rows are never the same, so
     * DiffUtil reports every changed item row as a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return with(adapter) {
            if (getItemViewType(oldItemPosition) != newItems.getViewTypeAt(newItemPosition)) {
                return false
            }

            if (newItems.getViewTypeAt(newItemPosition) != ViewType.ITEM.value) {
                return true
            }

            val oldItem = items.getItemAt(oldItemPosition)
            val newItem = newItems.getItemAt(newItemPosition)

            // Both null counts as the same item, while exactly one null counts as different.
            if (oldItem == null || newItem == null) return oldItem == newItem

            if (stableIdProperty != null) {
                return stableIdProperty!!.get(oldItem) == stableIdProperty!!.get(newItem)
            }

            if (stableIdFunction != null) {
                return stableIdFunction!!(oldItem) == stableIdFunction!!(newItem)
            }

            false
        }
    }


    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return with(adapter) {
            if (getItemViewType(oldItemPosition) != newItems.getViewTypeAt(newItemPosition)) {
                return false
            }

            if (newItems.getViewTypeAt(newItemPosition) != ViewType.ITEM.value) {
                return true
            }

            val oldItem = items.getItemAt(oldItemPosition)
            val newItem = newItems.getItemAt(newItemPosition)

            oldItem == newItem
        }
    }


}
