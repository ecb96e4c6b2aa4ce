/*
 * Builds the pager's pages from the host's menu, one page per menu item. Each page is a new
 * ChecksFragment whose argument is the integer value of the status resource matching that item's
 * id.
 */
package com.jaldedex.client.fragment.check

import androidx.core.view.get
import androidx.core.view.iterator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.github.fennoza.android.util.getInteger
import com.jaldedex.client.R
import androidx.viewpager2.adapter.FragmentStateAdapter

class PortalViewPagerStateAdapter(
    private val fragment: PortalViewPagerFragment,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        // Every menu item adds a page, and createFragment must map that item's id.
        return fragment.viewPagerMenu.iterator().asSequence().toList().size
    }

    override fun createFragment(position: Int): Fragment {
        return ChecksFragment().apply {
            // page1 and page2 map to resources whose values
            // ChecksFragment.viewPagerItemFromNavArgs turns into AUTHENTICATOR_PENDING and
            // COMPLETED.
            arguments = PortalViewPagerFragmentArgs(fragment.getInteger(when(fragment.viewPagerMenu[position].itemId) {
                R.id.page1 -> R.integer.checks_fragment_awaiting_verification_status
                R.id.page2 -> R.integer.checks_fragment_completed_status
                else -> throw IndexOutOfBoundsException()
            })).toBundle()
        }
    }

}
