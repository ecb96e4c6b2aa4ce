/*
 * Hosts the main tab pager and keeps it in step with a bottom navigation bar. Choosing a menu item
 * moves the pager to that item's index, and a page change selects the menu item whose id matches
 * the page. The navigation arguments are copied into args in onCreate and read when the adapter is
 * first built. onPause overwrites them with only the current page. The enter transition is
 * postponed in onCreate and started just before the first draw.
 */
package com.jaldedex.client.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.core.view.forEachIndexed
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.github.fennoza.android.fragment.BaseFragment
import com.github.fennoza.android.util.c
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jaldedex.client.R
import kotlinx.android.synthetic.main.fragment_main_view_pager.*
import q.c0.K0
import q.c0.m1

class MainViewPagerFragment : BaseFragment() {
    private val startArgs: MainViewPagerFragmentArgs by navArgs()

    private val menuResId = MainPageFragment.menu

    private val navItemListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->
            bottom_nav_view.menu.forEachIndexed { index, menuItem ->
                if (menuItem.itemId == item.itemId) {
                    view_pager.currentItem = index
                    return@OnNavigationItemSelectedListener true
                }
            }
            return@OnNavigationItemSelectedListener false
        }

    private val pageChangeCallback = object : ViewPager2.e() {
        override fun c(position: Int) {
            // Looks up the page's menu id by position, so page order and menu ids both come from
            // the MainPageFragment list.
            bottom_nav_view.selectedItemId = MainPageFragment.get(position).id
        }
    }

    /**
     * Must be set before the adapter block first reads it. onCreate assigns it before the view and
     * adapter exist.
     */
    private lateinit var args: MainViewPagerFragmentArgs

    private val viewPagerAdapter by m1(Lifecycle.Event.ON_STOP) {
        MainPageFragment.ViewPagerAdapter(this, args)
    }

    private val handleOnBackPressed by m1(Lifecycle.Event.ON_STOP) {
        view_pager.c()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = startArgs
        postponeEnterTransition()
        K0(android.R.transition.move)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return h(
            R.layout.fragment_main_view_pager, container, false
        )
    }

    override fun onPause() {
        // For example, paused on page 2, args becomes (2, -1, -1, 0), so pages created afterwards
        // lose the original home item, social item and brand id.
        super.onPause()
        // Remember the current page so a recreated adapter starts from it
        args = MainViewPagerFragmentArgs(view_pager.currentItem)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view_pager.adapter = viewPagerAdapter
        view_pager.registerOnPageChangeCallback(pageChangeCallback)
        bottom_nav_view.setOnNavigationItemSelectedListener(navItemListener)
        requireActivity().onBackPressedDispatcher.b(viewLifecycleOwner, handleOnBackPressed)
        // The pages, laid out before the first draw, have registered their transition listeners
        view.doOnPreDraw { startPostponedEnterTransition() }
    }
}
