/*
 * Builds the pages of a ViewPager2 from the host fragment's viewPagerItems list. The page count is
 * that list's size, and each position is turned into a new FollowFragment or LatestFragment
 * according to its menu item id.
 */
package com.jaldedex.client.fragment.social

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jaldedex.client.R

class SocialViewPagerAdapter(private val fragment: SocialViewPagerFragment,
  fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager,
    lifecycle) {

  /**
   * Any item id other than these two throws IndexOutOfBoundsException, so viewPagerItems may hold
   * only follow_menu and latest_menu items.
   */
  override fun createFragment(position: Int): Fragment = when (fragment.viewPagerItems[position].itemId) {
    R.id.follow_menu -> FollowFragment()
    R.id.latest_menu -> LatestFragment()
    else -> throw IndexOutOfBoundsException()
  }

  override fun getItemCount(): Int = fragment.viewPagerItems.size
}
