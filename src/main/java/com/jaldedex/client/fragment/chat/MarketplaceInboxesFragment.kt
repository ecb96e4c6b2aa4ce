/*
 * Shows a marketplace's chats as tabbed inbox pages, one page for each item of the inboxes menu,
 * and sets up this screen's toolbar. viewPagerItems drives three things: the page count, the
 * fragments built by MarketplaceInboxesPagerAdapter, and the tab titles set by tabLayoutMediator,
 * so pages and titles follow the menu's order. The adapter and mediator are built lazily against
 * the current view and tied to the view lifecycle until ON_DESTROY, so they must first be read
 * once the view exists. Changing tab calls emptyChats on the shared chat view model.
 */
package com.jaldedex.client.fragment.chat

import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getColor
import com.github.fennoza.android.util.getDimensionPixelSize
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.ChatViewModel
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel

class MarketplaceInboxesFragment : ClientBaseFragment() {

    /*================================================================
                         PROPERTIES
    ================================================================*/

    val args by navArgs<MarketplaceInboxesFragmentArgs>()
    /**
     * Activity-scoped; its marketplaceProfile supplies the id and name sent by the add-person
     * button.
     */
    val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Scoped to the chat navigation graph, so this view model is shared with the other
     * destinations in that graph, including both inbox pages.
     */
    val chatViewModel by navGraphViewModels<ChatViewModel>(R.id.nav_graph_chat)
    /**
     * Fragment-scoped, so the toolbar state written in onCreateView belongs to this fragment only.
     */
    val toolbarViewModel by viewModels<ToolbarViewModel>()

    val onRefresh = ObservableBoolean(false)

    // Tabs of the pager, taken from the inboxes menu
    val viewPagerItems: List<MenuItem> by lazy {
        // MenuBuilder only serves as a container to inflate the menu resource without showing it;
        // children keeps menu order. The lazy value is built once per fragment instance and
        // outlives view recreation, but needs an attached context on first read.
        MenuBuilder(requireContext()).also {
            requireActivity().menuInflater.inflate(R.menu.chat_marketplace_inboxes, it)
        }.children.toList()
    }
    /**
     * Built again for each new view, with the child fragment manager so the pages are children of
     * this fragment.
     */
    val viewPagerAdapter: FragmentStateAdapter by viewLifecycleAwareLazy(
        until = Lifecycle.Event.ON_DESTROY
    ) { MarketplaceInboxesPagerAdapter(this, childFragmentManager, viewLifecycleOwner.lifecycle) }
    val tabLayoutMediator: TabLayoutMediator by viewLifecycleAwareLazy(
        until = Lifecycle.Event.ON_DESTROY
    ) {
        // requireView throws if read before the view is created. Titles map by position, so
        // position 0 gets the first menu item's title.
        TabLayoutMediator(
            requireView().findViewById(R.id.tabLayout),
            requireView().findViewById(R.id.viewPager)
        ) { tab, position -> tab.text = viewPagerItems[position].title }
    }

    val handleOnTabSelected = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab) = Unit
        override fun onTabUnselected(tab: TabLayout.Tab) = Unit

        // Both inbox pages share the nav-graph-scoped chatViewModel, so each change of tab calls
        // emptyChats on it; reselecting or leaving a tab does nothing.
        override fun onTabSelected(tab: TabLayout.Tab) {
            chatViewModel.emptyChats()
        }
    }

    /*================================================================
                         LIFECYCLE
    ================================================================*/

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Toolbar
        toolbarViewModel.title.value = s(R.string.chats)
        toolbarViewModel.imageStart.value = getDrawable(R.drawable.ic_baseline_arrow_back_24)
        toolbarViewModel.handleStartOnClick.value = View.OnClickListener {
            findNavController().navigateUp()
        }
        // The icon is padded on both sides by icon_horizontal_inset and then tinted to the
        // on-surface color.
        toolbarViewModel.imageEnd.value = InsetDrawable(
            getDrawable(R.drawable.ic_outline_person_add_24),
            getDimensionPixelSize(R.dimen.icon_horizontal_inset)
        ).apply {
            setTint(getColor(R.color.color_on_surface))
        }
        toolbarViewModel.handleEndOnClick.value = View.OnClickListener {
            // The !! reads require marketplaceProfile to hold a value whenever the button is
            // tapped.
            findNavController().navigate(
                R.id.action_global_marketplace_chat_create,
                bundleOf(
                    "marketplaceId" to mainViewModel.marketplaceProfile.value!!.id,
                    "marketplaceName" to mainViewModel.marketplaceProfile.value!!.name,
                )
            )
        }

        return inflateBindingLayout(R.layout.fragment_marketplace_inboxes, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Set in onResume rather than once, so the color is applied again each time this fragment
        // returns to the foreground.
        requireActivity().window.statusBarColor = getColor(R.color.color_surface)
    }

}
