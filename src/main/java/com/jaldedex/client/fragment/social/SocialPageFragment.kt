/*
 * Defines the tabs of a social pager as a sealed class, with one subclass per page. The companion
 * object finds the subclasses through Kotlin reflection, builds one descriptor per subclass with
 * its list index as position, and counts them. SocialPageAdapter uses that count as its page total
 * and turns a pager position into the matching page fragment.
 */
package com.jaldedex.client.fragment.social

import androidx.annotation.IdRes
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.github.fennoza.android.util.createInstance
import com.jaldedex.client.R

sealed class SocialPageFragment {
    companion object {
        @JvmField
        val menu: Int = R.menu.menu_social_tab

        // One instance per sealed subclass, each built with its index as position
        val sealedSubclassInstances by lazy {
            SocialPageFragment::class.sealedSubclasses.mapIndexed { i, klass -> klass.createInstance(i) }
        }

        /**
         * Reads the same sealedSubclasses list as sealedSubclassInstances, so it equals that
         * list's size and every adapter position from 0 to count minus 1 is a valid index.
         */
        val count by lazy {
            SocialPageFragment::class.sealedSubclasses.size
        }
    }

    @get:IdRes
    abstract val id: Int

    abstract fun newInstance(): Fragment

    class SocialPageAdapter(
        fragment: Fragment,
    ) : FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {
        override fun getItemCount() = SocialPageFragment.count
        /**
         * The position indexes the reflective subclass list, so page order follows that list's
         * order; each call returns a fresh fragment.
         */
        override fun createFragment(position: Int) =
            sealedSubclassInstances[position].newInstance()
    }

    @Keep
    data class LatestFragment(@Keep val position: Int) :
        SocialPageFragment() {
        override val id: Int = R.id.latestFragment

        override fun newInstance() =
            com.jaldedex.client.fragment.social.LatestFragment()
    }

    @Keep
    data class FollowFragment(@Keep val position: Int) :
        SocialPageFragment() {
        override val id: Int = R.id.followFragment

        override fun newInstance() =
            com.jaldedex.client.fragment.social.FollowFragment()
    }
}
