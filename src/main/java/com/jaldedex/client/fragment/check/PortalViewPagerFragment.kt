/*
 * Hosts the checks tabs. A menu resource defines the pages, the state adapter creates one
 * ChecksFragment per menu item, and the mediator titles each tab from the same menu. The menu is
 * built once per fragment instance, while the adapter and mediator come from
 * viewLifecycleAwareLazy keyed to ON_DESTROY. onCreate sets up the shared toolbar with a back
 * button.
 */
package com.jaldedex.client.fragment.check

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.ToolbarViewModel
import androidx.appcompat.view.menu.MenuBuilder
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator

class PortalViewPagerFragment : ClientBaseFragment() {

    val toolbarViewModel: ToolbarViewModel by viewModels()

    /**
     * This menu is inflated into a standalone MenuBuilder and serves as data, supplying the page
     * count, item ids and tab titles.
     */
    val viewPagerMenu: MenuBuilder by lazy {
        MenuBuilder(requireContext()).also { requireActivity().menuInflater.inflate(R.menu.portal_view_pager, it) }
    }

    val viewPagerAdapter: FragmentStateAdapter by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        PortalViewPagerStateAdapter(this, childFragmentManager, viewLifecycleOwner.lifecycle)
    }

    val tabLayoutMediator: TabLayoutMediator by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        // The tab at position n takes the title of menu item n, so tab order follows menu order.
        TabLayoutMediator(
            requireView().findViewById(R.id.tab_layout),
            requireView().findViewById(R.id.view_pager)
        ) { tab, position ->
            tab.text = viewPagerMenu.getItem(position).title
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(toolbarViewModel) {
            title.value = s(R.string.checks)
            imageStart.value = getDrawable(R.drawable.ic_baseline_arrow_back_24)
            // Toggler 1 selects the navigate-up branch of FragmentClickListener.
            handleStartOnClick.value = FragmentClickListener(this@PortalViewPagerFragment, 1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateBindingLayout(R.layout.fragment_portal_view_pager, container, false)
    }

}
