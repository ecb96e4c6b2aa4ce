/*
 * Builds the different objects HomeViewPagerFragment needs, with kind choosing which one. They are
 * the text-banner adapter, the bottom-navigation menu items, the pager adapter, the tab–pager
 * mediator, a LiveData that follows mainViewModel.home, and a back-press callback for the pager.
 * The result is Any?, so callers must cast it to the type their kind returns. Kinds 0, 2, 3 and
 * the fallback read viewLifecycleOwner or requireView(), so they may only be invoked while the
 * fragment has a view.
 */
package com.jaldedex.client.fragment.home

import androidx.core.view.iterator
import androidx.lifecycle.MediatorLiveData
import com.github.fennoza.android.util.createOnBackPressedCallback
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.github.fennoza.android.view.inflateMenu
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import androidx.viewpager2.widget.ViewPager2
import com.jaldedex.client.R
import kotlin.sequences.asSequence
import kotlin.sequences.toList

/**
 * Lazy initializers of [HomeViewPagerFragment], chosen by [kind].
 */
class HomeViewPagerFactory(
    val fragment: HomeViewPagerFragment,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> with(fragment) {
                LiveListRecyclerViewAdapter(
                    viewLifecycleOwner,
                    R.layout.text_banner_item,
                    textBanners,
                    HomeViewPagerFragmentTextBannersAdapter,
                    LiveListRecyclerViewAdapter.OnItemClickListener(HomeViewPagerCallback(this, 0))
                )
            }
            // The menu is inflated and copied into a list of its MenuItems in order.
            1 -> inflateMenu(fragment, R.menu.nav_bottom).iterator().asSequence().toList()
            2 -> with(fragment) {
                HomeViewPagerFragmentViewPagerAdapter(
                    this,
                    childFragmentManager,
                    viewLifecycleOwner.lifecycle
                )
            }
            // Tabs and pages stay in step through the mediator; CaseFragmentPageListener
            // configures each tab.
            3 -> with(fragment) {
                TabLayoutMediator(
                    requireView().findViewById<TabLayout>(R.id.response_tabs),
                    requireView().findViewById<ViewPager2>(R.id.view_pager),
                    CaseFragmentPageListener(this)
                )
            }
            4 -> {
                val home = fragment.mainViewModel.home
                val mediator = MediatorLiveData<Any?>()
                val function = HomeViewPagerFragmentTextBannersReselect(mediator, null, null)
                // Seed with the current value before following later changes
                home.value?.let { function(it) }
                // MediatorLiveData only forwards source changes while it has active observers.
                mediator.addSource(home) { function(it) }
                mediator
            }
            else -> with(fragment) { requireView().findViewById<ViewPager2>(R.id.view_pager).createOnBackPressedCallback() }
        }
}
