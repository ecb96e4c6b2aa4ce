/*
 * Builds SocialViewPagerFragment's lazily created menu items, pager adapter, tab mediator and
 * back-press callback, choosing one by the index given at construction; any index other than 0, 1
 * or 2 yields the back-press callback.
 */
package com.jaldedex.client.fragment.social

import androidx.core.view.iterator
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import com.github.fennoza.android.util.createOnBackPressedCallback
import com.github.fennoza.android.view.inflateMenu
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jaldedex.client.R

// Lazy initializers of SocialViewPagerFragment, picked by index.
class SocialViewPagerSwitchFunction(private val fragment: SocialViewPagerFragment, private val index: Int): Function0<Any?> {
  override fun invoke(): Any? = when(index) {
    0 -> fragment.inflateMenu(R.menu.menu_social_tab).iterator().asSequence().toList()
    1 -> {
      val childFragmentManager: FragmentManager = fragment.childFragmentManager
      // Uses the view lifecycle rather than the fragment's own, so this branch needs the
      // fragment's view to exist; branch 2 and the default need it too, through requireView.
      val lifecycle: Lifecycle = fragment.viewLifecycleOwner.lifecycle
      SocialViewPagerAdapter(fragment, childFragmentManager, lifecycle)
    }
    2 -> TabLayoutMediator(fragment.requireView().findViewById<TabLayout>(R.id.tabLayout),
      fragment.requireView().findViewById<ViewPager2>(R.id.viewPager), SocialFragmentCallbacks(fragment))
  else -> {
    val pager = fragment.requireView().findViewById<ViewPager2>(R.id.viewPager)
    pager.createOnBackPressedCallback()
  }
  }
}
