/*
 * Shows a tabbed pager of profile lists whose tabs come from a menu resource inflated into a
 * MenuBuilder. The adapter reads those items and the navigation args to build each page. When the
 * view is created, it binds the toolbar title to the current user and sets a close button that
 * navigates up. It then asks the nav-graph-scoped ProfileViewModel to fetch followers and
 * followings, using either the marketplace or the social source depending on the args. Each fetch
 * callback re-attaches the TabLayoutMediator so that tab titles are recomputed. The adapter and
 * mediator are built lazily through viewLifecycleAwareLazy keyed to ON_DESTROY.
 */
package com.jaldedex.client.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.github.fennoza.android.lifecycle.observe
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getDrawable
import com.google.android.material.tabs.TabLayoutMediator
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ProfileViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel

class ProfilesViewPagerFragment : ClientBaseFragment() {

    private val argsLazy = navArgs<ProfilesViewPagerFragmentArgs>()
    val args by argsLazy

    private val mainViewModelLazy = activityViewModels<MainViewModel>()
    val mainViewModel by mainViewModelLazy

    private val profileViewModelLazy = navGraphViewModels<ProfileViewModel>(
        R.id.nav_graph
    )
    val profileViewModel by profileViewModelLazy

    private val toolbarViewModelLazy = viewModels<ToolbarViewModel>()
    val toolbarViewModel by toolbarViewModelLazy

    // Tab items of the pager, read from a menu resource
    private val viewPagerItemsLazy = lazy {
        MenuBuilder(requireContext())
            .also { menu -> requireActivity().menuInflater.inflate(R.menu.menu_profiles_view_pager, menu) }
            .children
            .toList()
    }
    /**
     * Public because the adapter indexes it by position and uses its size as the page count. It
     * calls requireContext, so the first read must happen while the fragment is attached.
     */
    val viewPagerItems: List<MenuItem> by viewPagerItemsLazy

    /**
     * Uses childFragmentManager and viewLifecycleOwner.lifecycle, so it can only be created once
     * the fragment has a view.
     */
    private val viewPagerAdapterLazy =
        viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
            ProfilesViewPagerAdapter(
                fragment = this@ProfilesViewPagerFragment,
                fragmentManager = childFragmentManager,
                lifecycle = viewLifecycleOwner.lifecycle
            )
        }
    val viewPagerAdapter: FragmentStateAdapter by viewPagerAdapterLazy

    /**
     * Looks up both views with requireView, so it must not be created before onCreateView has
     * returned a view.
     */
    private val tabLayoutMediatorLazy =
        viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
            TabLayoutMediator(
                requireView().findViewById(R.id.tabs),
                requireView().findViewById(R.id.view_pager),
                ProfileTabTextProvider(this)
            )
        }
    private val tabLayoutMediator by tabLayoutMediatorLazy

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        toolbarViewModel.apply {
            // Runs on every change of mainViewModel.me. A null user gives a null title.
            observe(mainViewModel.me) { me ->
                title.value = me?.name
            }
            imageStart.value = getDrawable(R.drawable.ic_close)
            handleStartOnClick.value = View.OnClickListener { findNavController().navigateUp() }
        }

        return inflateBindingLayout(R.layout.fragment_profiles_view_pager, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The flag chooses which pair of fetches runs. Each fetch refreshes the titles on
        // completion, so a successful load re-attaches the mediator twice.
        when (args.marketplace) {
            true -> {
                profileViewModel.apply {
                    fetchMarketplaceFollowers(
                        callback = {
                            updateTabTitles()
                        }
                    )

                    fetchMarketplaceFollowings(
                        callback = {
                            updateTabTitles()
                        }
                    )
                }
            }
            else -> {
                profileViewModel.apply {
                    fetchSocialFollowers(
                        callback = {
                            updateTabTitles()
                        }
                    )

                    fetchSocialFollowings(
                        callback = {
                            updateTabTitles()
                        }
                    )
                }
            }
        }
    }

    fun updateTabTitles() {
        // A fetch callback can arrive after the view is gone. Building or using the mediator would
        // then call requireView, which throws, so the call returns early.
        if (view == null) return
        // TabLayoutMediator refuses a second attach while attached. Detaching first lets attach
        // rebuild every tab from the adapter with the latest titles.
        tabLayoutMediator.detach()
        tabLayoutMediator.attach()
    }
}
