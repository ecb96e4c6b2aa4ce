/*
 * Lists the pages of the main tab pager as a sealed hierarchy, one subclass per page, and each
 * page gives a fresh fragment and the navigation id of its page. The companion builds one object
 * per subclass in the order of sealedSubclasses. That order is the page index used by get,
 * getPosition and the adapter. ViewPagerAdapter asks get for the page at a position, creates its
 * fragment and hands it the host's navigation arguments.
 */
package com.jaldedex.client.fragment.home

import android.os.Bundle
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.github.fennoza.android.util.b
import com.jaldedex.client.R

sealed class MainPageFragment {
    abstract fun newInstance(): Fragment

    abstract val id: Int

    @Keep
    data class HomeViewPagerFragment(val position: Int) : MainPageFragment() {
        override fun newInstance() = com.jaldedex.client.fragment.home.HomeViewPagerFragment()
        override val id = R.id.homeViewPagerFragment
    }

    @Keep
    data class SocialViewPagerFragment(val position: Int) : MainPageFragment() {
        override fun newInstance() = com.jaldedex.client.fragment.social.SocialViewPagerFragment()
        override val id = R.id.socialViewPagerFragment
    }

    @Keep
    data class CategoriesFragment(val position: Int) : MainPageFragment() {
        override fun newInstance() = com.jaldedex.client.fragment.request.CategoriesFragment()
        override val id = R.id.categoriesFragment
    }

    @Keep
    data class RequestsFragment(val position: Int) : MainPageFragment() {
        override fun newInstance() = com.jaldedex.client.fragment.request.RequestsFragment()
        override val id = R.id.requestsFragment
    }

    @Keep
    data class ProfileFragment(val position: Int) : MainPageFragment() {
        override fun newInstance() = com.jaldedex.client.fragment.profile.ProfileFragment()
        override val id = R.id.socialProfileFragment
    }

    companion object {
        @JvmField
        val menu = R.menu.menu_main_tab

        // One instance per sealed subclass, constructed with its index as position
        val sealedSubclassInstances: List<MainPageFragment> by lazy {
            // A page's index in this list is its pager position. The host maps bottom menu indices
            // straight onto it, so the menu items must appear in the same order.
            MainPageFragment::class.sealedSubclasses.mapIndexed { index, clazz ->
                clazz.b(index)
            }
        }

        val count: Int by lazy {
            // Counts the subclasses without creating any objects, and equals the size of
            // sealedSubclassInstances.
            MainPageFragment::class.sealedSubclasses.size
        }

        @JvmStatic
        fun get(position: Int): MainPageFragment {
            // Throws IndexOutOfBoundsException when position is outside 0 until count.
            return sealedSubclassInstances[position]
        }

        // Returns -1 when no page has the given id
        @JvmStatic
        fun getPosition(id: Int): Int {
            // If two pages share an id, the lower position wins.
            return sealedSubclassInstances.indexOfFirst { it.id == id }
        }
    }

    class ViewPagerAdapter(
        fragment: Fragment,
        private val args: MainViewPagerFragmentArgs,
    ) : FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {
        override fun getItemCount() = count

        /**
         * Every page receives the same four values, whatever its position, and the keys match
         * those read back by MainViewPagerFragmentArgs.fromBundle.
         */
        override fun createFragment(position: Int) =
            get(position).newInstance().also { fragment ->
                fragment.arguments = Bundle().apply {
                    putInt("viewPagerItem", args.viewPagerItem)
                    putInt("homeViewPagerItem", args.homeViewPagerItem)
                    putInt("socialViewPagerItem", args.socialViewPagerItem)
                    putInt("brandId", args.brandId)
                }
            }
    }
}
