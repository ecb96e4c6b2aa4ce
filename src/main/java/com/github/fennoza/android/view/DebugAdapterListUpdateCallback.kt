/*
 * A list update callback that logs each change at debug level, with the class name as tag, then
 * passes it to the matching notify method of the adapter. It works with any producer of
 * ListUpdateCallback events, such as DiffUtil's dispatchUpdatesTo.
 */
package com.github.fennoza.android.view

import android.util.Log

import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

class DebugAdapterListUpdateCallback(val adapter: RecyclerView.Adapter<*>) : ListUpdateCallback {
  override fun onChanged(position: Int, count: Int, payload: Any?) {
    Log.d(DebugAdapterListUpdateCallback::class.java.simpleName,
        "onChanged position:$position count:$count payload:$payload")
    // The payload is passed on unchanged, so the adapter can do a partial rebind when it is not
    // null.
    adapter.notifyItemRangeChanged(position, count, payload)
  }

  override fun onInserted(position: Int, count: Int) {
    Log.d(DebugAdapterListUpdateCallback::class.java.simpleName,
        "onInserted position:$position count:$count")
    adapter.notifyItemRangeInserted(position, count)
  }

  override fun onMoved(fromPosition: Int, toPosition: Int) {
    Log.d(DebugAdapterListUpdateCallback::class.java.simpleName,
        "onMoved fromPosition:$fromPosition toPosition:$toPosition")
    adapter.notifyItemMoved(fromPosition, toPosition)
  }

  override fun onRemoved(position: Int, count: Int) {
    Log.d(DebugAdapterListUpdateCallback::class.java.simpleName,
        "onRemoved position:$position count:$count")
    adapter.notifyItemRangeRemoved(position, count)
  }
}
