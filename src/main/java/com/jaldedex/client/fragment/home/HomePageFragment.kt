/*
 * Builds the home tab pager's pages, with one sealed subclass per tab. The companion keeps one
 * object per subclass in sealedSubclasses order, and HomePageAdapter turns a pager position into
 * that object's new fragment.
 */
package com.jaldedex.client.fragment.home

import androidx.annotation.IdRes
import androidx.annotation.Keep
import androidx.annotation.MenuRes
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.github.fennoza.android.util.b
import com.jaldedex.client.R

sealed class HomePageFragment {
    
    @get:IdRes
    abstract val id: Int

    /**
     * Kept from code shrinking because it is found only through reflection on the sealed class.
     */
    @Keep
    data class HomeFragment(val position: Int) : HomePageFragment() {
        override val id = R.id.homeFragment

        /**
         * The fully qualified name is needed because a bare HomeFragment here would resolve to
         * this nested data class.
         */
        override fun newInstance() = com.jaldedex.client.fragment.home.HomeFragment()
    }

    @Keep
    data class WalletFragment(val position: Int) : HomePageFragment() {
        override val id = R.id.walletFragment

        /**
         * The package path is needed for the same reason: a bare WalletFragment would name this
         * nested class.
         */
        override fun newInstance() = com.jaldedex.client.fragment.home.WalletFragment()
    }

    abstract fun newInstance(): Fragment

    companion object {

        @MenuRes
        val menu = R.menu.menu_home_tab

        // One instance per page, each built with its position
        private val sealedSubclassInstances: List<HomePageFragment> by lazy {
            HomePageFragment::class.sealedSubclasses.mapIndexed { index, subclass -> subclass.b(index) as HomePageFragment }
        }

        /**
         * Adding a subclass raises the page count with no change to the adapter.
         */
        private val count: Int by lazy {
            HomePageFragment::class.sealedSubclasses.size
        }
    }

    class HomePageAdapter(fragment: Fragment) : FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {

        /**
         * Each call builds a new fragment from the entry at that position.
         */
        override fun createFragment(position: Int) = sealedSubclassInstances[position].newInstance()

        override fun getItemCount() = count
    }
}
