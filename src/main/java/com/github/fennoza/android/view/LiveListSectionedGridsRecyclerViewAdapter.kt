/*
 * Adapts a sectioned live list to a StaggeredGridLayoutManager. Every constructor argument is
 * passed unchanged to LiveListSectionedRecyclerViewAdapter, and the only added behavior is in view
 * holder creation. Holders for the header and section header view types get a one-shot pre-draw
 * listener. That listener marks their layout params full span, so those rows stretch across every
 * column instead of filling one cell.
 */
package com.github.fennoza.android.view

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class LiveListSectionedGridsRecyclerViewAdapter<T>(
    owner: LifecycleOwner,
    layout: Int,
    liveData: LiveData<out List<T>>,
    bindingVarId: Int? = null,
    onItemClickedListener: LiveListSectionedRecyclerViewAdapter.OnItemClickListener<T>? = null,
    headerLayout: Int? = null,
    onHeaderClickedListener: View.OnClickListener? = null,
    bindingVars: Map<Int, Any?> = emptyMap(),
    footerLayout: Int? = null,
    onFooterClickedListener: View.OnClickListener? = null,
    getStableId: ((T) -> Long)? = null,
    sectionHeaderLayout: Int? = null,
    onSectionHeaderClickedListener: View.OnClickListener? = null,
    sectionFooterLayout: Int? = null,
    onSectionFooterClickedListener: View.OnClickListener? = null,
    sectionBindingVars: List<Map<Int, Any?>> = emptyList()
) : LiveListSectionedRecyclerViewAdapter<T>(
    owner,
    layout,
    liveData,
    bindingVarId,
    onItemClickedListener,
    headerLayout,
    onHeaderClickedListener,
    bindingVars,
    footerLayout,
    onFooterClickedListener,
    getStableId,
    sectionHeaderLayout,
    onSectionHeaderClickedListener,
    sectionFooterLayout,
    onSectionFooterClickedListener,
    sectionBindingVars
){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The superclass creates and binds the holder. Here the returned holder is only decorated
        // before RecyclerView receives it.
        return super.onCreateViewHolder(parent, viewType).also { holder ->
            // Header and section header rows span all columns of the staggered grid
            if (viewType == ViewType.HEADER.value || viewType == ViewType.SECTION_HEADER.value) holder.itemView.viewTreeObserver.addOnPreDrawListener(object: ViewTreeObserver.OnPreDrawListener {
                // This waits for pre-draw so the item view already carries the layout params its
                // RecyclerView assigned. The cast throws if the RecyclerView uses another layout
                // manager.
                override fun onPreDraw(): Boolean {
                    val layoutParams = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                    layoutParams.isFullSpan = true
                    // Reassigning the params makes the view request a new layout with full span.
                    // Span assignments are then invalidated so the grid recomputes where the
                    // following items sit.
                    holder.itemView.layoutParams = layoutParams
                    (layoutManager as StaggeredGridLayoutManager).invalidateSpanAssignments()
                    // Removing the listener after its first run applies the change once per holder
                    // rather than on every frame. Returning true lets the current draw go ahead.
                    holder.itemView.viewTreeObserver.removeOnPreDrawListener(this)
                    return true
                }
            })
        }
    }
}
