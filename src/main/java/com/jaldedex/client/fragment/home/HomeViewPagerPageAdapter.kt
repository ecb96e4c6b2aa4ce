/*
 * Supplies the home ViewPager2's pages from the host fragment's viewPagerItems: the count is the
 * list size, and each position is mapped by its menu item id to a new page fragment.
 */
package com.jaldedex.client.fragment.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jaldedex.client.R

class HomeViewPagerPageAdapter(
    private val fragment: HomeViewPagerFragment,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    
    @Override
    override fun getItemCount() = fragment.viewPagerItems.size
    
    @Override
    override fun createFragment(position: Int): Fragment = when (fragment.viewPagerItems[position].itemId) {
        R.id.action_nav_estate -> HomeFragment()
        R.id.action_nav_wallet -> WalletFragment()
        else -> throw IndexOutOfBoundsException()
    }
}
