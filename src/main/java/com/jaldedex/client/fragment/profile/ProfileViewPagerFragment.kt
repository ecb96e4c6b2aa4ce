/*
 * Shows the profile pages in a ViewPager2 with a TabLayout, and sets the toolbar's back icon and
 * back navigation. The adapter and tab mediator are built lazily and are tied to the ON_STOP event
 * through lifecycleAwareLazy. The observer registered in onViewCreated sets the adapter only when
 * the pager does not already hold it, may jump to args.viewPagerItem, and then detaches and
 * reattaches the mediator so the tabs are built again. Page state runs in a loop: args start from
 * the navigation arguments in onCreate, and onPause stores the current page in args for the next
 * time the adapter is set.
 */
package com.jaldedex.client.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.viewpager2.widget.ViewPager2

import com.github.fennoza.android.fragment.BaseFragment
import com.github.fennoza.android.lifecycle.b
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jaldedex.client.R
import com.jaldedex.client.toolbar.ToolbarViewModel
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ProfileViewModel
import com.jaldedex.common.retrofit.model.profile.Me

import shared.extensions.drawable
import shared.extensions.inflateMenu
import shared.extensions.lifecycleAwareLazy
import shared.extensions.navigateBack

class ProfileViewPagerFragment : BaseFragment() {

    private val navArgs: ProfileViewPagerFragmentArgs by navArgs()
    /**
     * This is a mutable copy of the navigation arguments that onPause overwrites, so a rebuilt
     * view returns to the page that was last shown.
     */
    lateinit var args: ProfileViewPagerFragmentArgs
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val viewModel by viewModels<ToolbarViewModel>()
    private val profileViewModel by navGraphViewModels<ProfileViewModel>(R.id.nav_graph)
    private val _viewPagerAdapter =
        lifecycleAwareLazy(Lifecycle.Event.ON_STOP) { ProfilePageFragment.PageAdapter(this) }
    private val _tabLayoutMediator =
        lifecycleAwareLazy(Lifecycle.Event.ON_STOP) {
            // Tab i takes the title of menu item i, so the menu needs at least
            // ProfilePageFragment.count items, or getItem throws.
            val menu = inflateMenu(ProfilePageFragment.menu)
            // view!! throws if this value is first read before the view exists or after it is
            // gone.
            TabLayoutMediator(
                view!!.findViewById<TabLayout>(R.id.tab_layout),
                view!!.findViewById(R.id.view_pager)
            ) { tab, position ->
                tab.text = menu.getItem(position).title
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = navArgs
        viewModel.navigationIcon.value = drawable(R.drawable.icon_backward)
        viewModel.navigationOnClickListener.value = View.OnClickListener { navigateBack() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        b(mainViewModel.me, NameObserver(viewModel))
        return h(R.layout.fragment_profile_view_pager, container, false)
    }

    /**
     * Each Me it receives sets the toolbar title to that profile's name.
     */
    private class NameObserver(private val viewModel: ToolbarViewModel) : Observer<Me> {
        override fun onChanged(t: Me) {
            viewModel.title.value = t.name
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuild the tabs whenever the profile changes
        b(mainViewModel.me, Observer<Me> {
            val viewPager = requireView().findViewById<ViewPager2>(R.id.view_pager)
            // The identity check keeps repeated emissions from resetting the adapter, which would
            // recreate the pages and lose the current position.
            if (viewPager.adapter !== _viewPagerAdapter.value) {
                viewPager.adapter = _viewPagerAdapter.value
                // A new adapter opens on the requested or last left page; -1 means none
                if (args.viewPagerItem != -1) viewPager.setCurrentItem(args.viewPagerItem, false)
            }
            // TabLayoutMediator.attach throws if the mediator is already attached, so it is
            // detached first.
            _tabLayoutMediator.value.detach()
            _tabLayoutMediator.value.attach()
        })
    }

    override fun onPause() {
        super.onPause()
        val currentItem = requireView().findViewById<ViewPager2>(R.id.view_pager).currentItem
        // For example, pausing on page 1 gives viewPagerItem = 1, and the next time the adapter is
        // set the pager opens on page 1 without animation.
        args = ProfileViewPagerFragmentArgs(currentItem)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
