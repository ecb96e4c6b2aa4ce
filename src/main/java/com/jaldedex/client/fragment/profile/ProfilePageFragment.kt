/*
 * Describes the tab pages of a profile screen: each sealed subclass is one page, giving a view id
 * and creating that page's fragment. The companion builds one instance per subclass, and
 * PageAdapter maps a ViewPager2 position to the instance at that index and asks it for a fresh
 * fragment. The page count is the number of sealed subclasses, so adding a subclass adds a page.
 */
package com.jaldedex.client.fragment.profile

import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.github.fennoza.android.util.b
import com.jaldedex.client.R
import com.jaldedex.client.fragment.follow.FollowerListFragment
import com.jaldedex.client.fragment.follow.FollowingListFragment

internal sealed class ProfilePageFragment {

    abstract val id: Int
    abstract fun newInstance(): Fragment

    @Keep data class FollowersFragment(val position: Int) : ProfilePageFragment() {
        override val id = R.id.followersFragment
        override fun newInstance() = FollowerListFragment()
    }

    @Keep data class FollowingFragment(val position: Int) : ProfilePageFragment() {
        override val id = R.id.followingFragment
        override fun newInstance() = FollowingListFragment()
    }

    class PageAdapter(fragment: Fragment) :
        FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {
        /**
         * Each call builds a new fragment, and a position outside the list throws.
         */
        override fun createFragment(position: Int) = sealedSubclassInstances[position].newInstance()
        override fun getItemCount(): Int = count
    }

    companion object {
        // One instance per page, built with its index as the position
        val sealedSubclassInstances by lazy {
            ProfilePageFragment::class.sealedSubclasses.mapIndexed { index, subclass ->
                subclass.b(index) as ProfilePageFragment
            }
        }
        /**
         * This is computed apart from the instance list but always equals its size.
         */
        val count by lazy { ProfilePageFragment::class.sealedSubclasses.count() }
        val menu = R.menu.menu_profile_tab
    }
}
