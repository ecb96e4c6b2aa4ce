/*
 * Packs several ProfileViewPagerFragment lambdas into one callable class, with kind picking the
 * body on invoke. The branches refetch the profile, reselect on whether the signed-in user's id
 * equals the profile's, inflate or copy the tab menu items, build the page adapter, or create a
 * TabLayoutMediator over tab_layout.
 */
package com.jaldedex.client.fragment.marketplace

import androidx.core.view.iterator
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.view.inflateMenu
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jaldedex.client.R

class ProfileViewPagerFunction(
    private val fragment: ProfileViewPagerFragment,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // The !! throws when fragment.userId is null.
            fragment.profileViewModel.fetchProfile(false, fragment.userId!!)
            Unit
        }
        1 -> fragment.mainViewModel.me.reselect { me -> me.id == fragment.userId }
        2 -> fragment.inflateMenu(R.menu.profile_view_pager).iterator().asSequence().toMutableList()
        3 -> fragment.viewPagerMenu.value.toMutableList()
        4 -> ProfileViewPagerAdapter(fragment, fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle)
        else -> TabLayoutMediator(fragment.requireView().findViewById<TabLayout>(R.id.tab_layout), fragment.viewPager, MarketplaceTabStrategy(fragment, 4))
    }
}
