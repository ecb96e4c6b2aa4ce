/*
 * Builds the profile's tab pages for a ViewPager2 from the host fragment's menu items. Each
 * position maps to one menu item, and that item's resource id both picks the page fragment and
 * serves as the page's stable id.
 */
package com.jaldedex.client.fragment.marketplace

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jaldedex.client.R

class ProfileViewPagerAdapter(
    private val fragment: ProfileViewPagerFragment,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        val item = fragment.viewPagerItems[position]
        val fragment =
            when (item.itemId) {
                R.id.about -> {
                    ProfileAboutFragment()
                }
                R.id.listings -> {
                    ProfileListingsFragment()
                }
                R.id.bookmarks -> {
                    ProfileBookmarksFragment()
                }
                R.id.reviews -> {
                    ProfileReviewsFragment()
                }
                else -> throw IndexOutOfBoundsException()
            }
        return fragment.apply {
            // Every page receives the host fragment's arguments, so each page reads the same
            // navigation args, such as userId and username.
            arguments = this@ProfileViewPagerAdapter.fragment.arguments
        }
    }

    /**
     * Ids are menu resource ids, matching getItemId. FragmentStateAdapter uses this to decide
     * whether a restored or existing page still belongs. An id no longer in the menu returns
     * false.
     */
    override fun containsItem(itemId: Long): Boolean =
        fragment.viewPagerItems.any { itemId == it.itemId.toLong() }

    override fun getItemCount(): Int = fragment.viewPagerItems.size

    override fun getItemId(position: Int): Long = fragment.viewPagerItems[position].itemId.toLong()
}
