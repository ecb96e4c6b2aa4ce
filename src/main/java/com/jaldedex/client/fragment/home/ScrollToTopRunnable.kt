/*
 * Scrolls the articles screen back to the top and expands the toolbar; posted whenever a new
 * search result arrives.
 */
package com.jaldedex.client.fragment.home

import android.view.View
import androidx.core.widget.NestedScrollView
import com.jaldedex.client.R

class ScrollToTopRunnable(private val view: View, private val fragment: ArticlesFragment) : Runnable {
  override fun run() {
    view.findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, 0)
    fragment.toolbarViewModel.expanded.value = true
  }
}
