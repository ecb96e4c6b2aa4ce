package com.jaldedex.client.fragment.home

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.github.fennoza.android.util.getRelativeTop
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import menu.MenuItemBinder
import menu.MenuItemHolder
import scroll.ScrollToPositionListener

class CaseFragmentPageListener(
  val fragment: ClientBaseFragment
) : ScrollToPositionListener, MenuItemBinder {
  /**
   * The position must be a valid index into viewPagerItems, or the lookup throws.
   */
  override fun bind(holder: MenuItemHolder, position: Int) {
    fragment as HomeViewPagerFragment

    holder.setTitle(fragment.viewPagerItems[position].title)
  }

  // Scrolls the outer scroll view to the summary item at the given position.
  override fun scrollToPosition(position: Int) {
    fragment as CaseFragment

    // Nothing scrolls if the view is gone or the summary row at that position is not laid out.
    fragment.view?.findViewById<RecyclerView>(R.id.recyclerViewSummaries)
      ?.layoutManager?.findViewByPosition(position)?.let {
      // The target is the row's y inside the list plus the list's top offset, both in pixels; a row
      // at 120 with offset 80 gives 200.
      fragment.view?.findViewById<NestedScrollView>(R.id.nestedScrollView)
        ?.scrollTo(0, (it.y + fragment.view?.findViewById<RecyclerView>(R.id.recyclerViewSummaries)!!.getRelativeTop()).toInt())
    }
  }
}
