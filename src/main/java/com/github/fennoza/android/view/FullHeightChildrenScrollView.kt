/*
 * A ScrollView that re-lays itself out whenever any registered adapter reports a data change.
 * setAdapter adds the adapter to adapters and registers one shared observer on it, whose onChanged
 * calls refresh. Adapters are kept in the list and never unregistered.
 */
package com.github.fennoza.android.view

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.View
import android.widget.Adapter
import android.widget.ScrollView

class FullHeightChildrenScrollView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet?,
    defStyleAttr: Int = android.R.attr.scrollViewStyle,
    defStyleRes: Int = 0
) : ScrollView(context, attr, defStyleAttr, defStyleRes) {
  val adapters = arrayListOf<Adapter>()
  private val dataSetObserver = object : DataSetObserver() {
    override fun onChanged() {
      super.onChanged()
      refresh()
    }
  }
  // Toggles visibility to force a re-layout of the children
  fun refresh() {
    // Both assignments run in the same frame, so the view is never drawn hidden.
    visibility = View.GONE
    visibility = View.VISIBLE
  }
  fun setAdapter(adapter: Adapter) {
    adapters += adapter.apply {
      registerDataSetObserver(dataSetObserver)
    }
  }
}
