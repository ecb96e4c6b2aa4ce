/*
 * Feeds DiffUtil by comparing the adapter's current rows with the rows a new list would produce.
 * Old sizes, view types and items are read from the adapter's present state, and new ones come
 * from its helpers applied to list. The comparison is therefore only meaningful before the adapter
 * switches to the new list. Rows that are not items match whenever their view types agree.
 */
package com.github.fennoza.android.view

import androidx.recyclerview.widget.DiffUtil

class ObserverDiffCallback<T>(
    private val adapter: LiveListSectionedRecyclerViewAdapter<T>,
    private val list: List<T>
): DiffUtil.Callback() {
    override fun getOldListSize(): Int = adapter.itemCount
    override fun getNewListSize(): Int = adapter.sizeOf(list)
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItemViewType = adapter.getItemViewType(oldItemPosition)
        val newItemViewType = adapter.getItemViewType(list, newItemPosition)
        if (oldItemViewType != newItemViewType) return false
        if (newItemViewType != LiveListSectionedRecyclerViewAdapter.ViewType.ITEM.value) return true
        val oldItem = adapter.getItem(oldItemPosition)
        val newItem = adapter.getItem(list, newItemPosition)
        val getStableId = adapter.getStableId
        // Items match by stable id when a getter is set and both items are non-null, so ids 7 and
        // 7 match even if other fields differ. Otherwise they are compared with equals, which also
        // matches two nulls.
        return if (
            getStableId == null ||
            oldItem == null ||
            newItem == null
        ) oldItem == newItem
        else getStableId(oldItem) == getStableId(newItem)
    }
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItemViewType = adapter.getItemViewType(oldItemPosition)
        val newItemViewType = adapter.getItemViewType(list, newItemPosition)
        if (oldItemViewType != newItemViewType) return false
        if (newItemViewType != LiveListSectionedRecyclerViewAdapter.ViewType.ITEM.value) return true
        val oldItem = adapter.getItem(oldItemPosition)
        val newItem = adapter.getItem(list, newItemPosition)
        // Identity is checked first as a shortcut before equals.
        return oldItem === newItem || oldItem == newItem
    }
}
