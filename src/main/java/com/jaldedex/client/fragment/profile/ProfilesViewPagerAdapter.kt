/*
 * Builds one ProfilesFragment page for each tab menu item of the owning ProfilesViewPagerFragment.
 * Each item id is mapped to a profiles-type integer resource, which is passed with the marketplace
 * flag in the page's arguments.
 */
package com.jaldedex.client.fragment.profile

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jaldedex.client.R

class ProfilesViewPagerAdapter(
    private val fragment: ProfilesViewPagerFragment,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(
    fragmentManager,
    lifecycle
) {

    override fun createFragment(position: Int): Fragment {
        // Only the followers and following item ids are mapped. Any other id throws
        // IndexOutOfBoundsException.
        val navId =
            when (fragment.viewPagerItems[position].itemId) {
                R.id.item_followers -> R.integer.profiles_type_followers
                R.id.item_following -> R.integer.profiles_type_following
                else -> throw IndexOutOfBoundsException()
            }

        return ProfilesFragment().apply {
            // The page arguments reuse the pager's own args type, so each page gets its type
            // resource and the parent's marketplace flag.
            arguments = ProfilesViewPagerFragmentArgs(navId, fragment.args.marketplace).toBundle()
        }
    }

    override fun getItemCount(): Int {
        return fragment.viewPagerItems.size
    }
}
