/*
 * Builds the inbox pages from the host fragment's viewPagerItems: the page count is that list's
 * size, and each position maps through its item's id to a new MarketplaceInboxFragment. Both pages
 * use the same fragment class, told apart only by the integer resource id passed in their
 * arguments.
 */
package com.jaldedex.client.fragment.chat

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jaldedex.client.R

class MarketplaceInboxesPagerAdapter(
    private val fragment : MarketplaceInboxesFragment, fm : FragmentManager, lifecycle : Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount() : Int = fragment.viewPagerItems.size

    /**
     * Any other item id throws, so every item in the inboxes menu must be engagedChat or
     * unengagedChat; for example, a position holding unengagedChat gets the unengaged argument.
     */
    override fun createFragment(position: Int): Fragment = when (fragment.viewPagerItems[position].itemId) {
        R.id.engagedChat -> {
            MarketplaceInboxFragment().apply {
                // The resource id itself, not its integer value, is what goes into the bundle.
                arguments = MarketplaceInboxesFragmentArgs(
                    R.integer.chat_inbox_engaged
                ).toBundle()
            }
        }
        R.id.unengagedChat -> {
            MarketplaceInboxFragment().apply {
                arguments = MarketplaceInboxesFragmentArgs(
                    R.integer.chat_inbox_unengaged
                ).toBundle()
            }
        }
        else -> throw IndexOutOfBoundsException()
    }

}
