/*
 * Adapter for staggered grids. It passes every argument to LiveListRecyclerViewAdapter, fixing the
 * two flags after the header and footer layouts to true. It then makes header items span all
 * columns.
 */
package com.github.fennoza.android.view

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import kotlin.reflect.KProperty1

class LiveListGridsRecyclerViewAdapter<T>(
  owner: LifecycleOwner,
  layout: Int,
  liveData: LiveData<List<T>>,
  longIdField: KProperty1<T, Long>? = null,
  onItemClickedListener: LiveListRecyclerViewAdapter.OnItemClickListener<T>? = null,
  bindingVarId: Int,
  bindingVars: Map<Int, Any> = emptyMap(),
  getStableId: ((T) -> Long)? = null,
  headerLayout: Int? = null,
  onHeaderClickedListener: View.OnClickListener? = null,
  footerLayout: Int? = null,
  onFooterClickedListener: View.OnClickListener? = null
) : LiveListRecyclerViewAdapter<T>(
  owner,
  layout,
  liveData,
  longIdField,
  onItemClickedListener,
  bindingVarId,
  bindingVars,
  getStableId,
  headerLayout,
  true,
  onHeaderClickedListener,
  footerLayout,
  true,
  onFooterClickedListener
) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return super.onCreateViewHolder(parent, viewType).apply {
      if (viewType == ViewType.HEADER.value) {
        // When the holder is created, the item view may not yet have the layout manager's params,
        // so the change waits until just before the first draw.
        itemView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
          override fun onPreDraw(): Boolean {
            // Let the header span across all columns.
            (itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).run {
              isFullSpan = true
              // Reassigning the params requests a new layout, so the full span takes effect.
              itemView.layoutParams = this
            }

            ((parent as RecyclerView).layoutManager as StaggeredGridLayoutManager).run {
              // Drops cached span assignments so items are placed again around the full-width
              // header.
              invalidateSpanAssignments()
            }

            // Removing the listener makes this run once per header holder; returning true lets the
            // current draw go ahead.
            itemView.viewTreeObserver.removeOnPreDrawListener(this)
            return true
          }
        })
      }
    }
  }
}
