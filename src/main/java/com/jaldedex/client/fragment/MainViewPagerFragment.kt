/*
 * Hosts the main tabs: a ViewPager2 whose pages follow the items of the bottom navigation menu,
 * kept in step both ways. Selecting a menu item moves the pager. Each page change selects the
 * matching menu item and asks RequestViewModel for unread requests, whose result shows or hides a
 * count badge on the second item. Back on any tab but the first returns to the first tab, and back
 * on the first finishes the activity. args comes from navigation in onCreate and is replaced in
 * onPause with the current page index.
 */
package com.jaldedex.client.fragment

import androidx.viewpager2.adapter.FragmentStateAdapter as ViewPagerAdapter
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback as PageChangeListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.viewpager2.widget.ViewPager2
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.inflateSharedElementEnterTransition
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.firestore.FirebaseFirestoreException
import com.jaldedex.common.retrofit.model.Request
import com.jaldedex.client.R
import com.jaldedex.client.fragment.home.HomeFragment
import com.jaldedex.client.fragment.home.WalletFragment
import com.jaldedex.client.fragment.profile.SettingsFragment
import com.jaldedex.client.fragment.request.CategoriesFragment
import com.jaldedex.client.fragment.request.RequestsFragment
import com.jaldedex.client.viewmodel.RequestViewModel

class MainViewPagerFragment :
        ClientBaseFragment() {

    private val argsLazy = navArgs<MainViewPagerFragmentArgs>()
    /**
     * Set in onCreate, so reading it earlier throws. onPause overwrites it with the current page.
     */
    lateinit var args: MainViewPagerFragmentArgs

    private val requestViewModelLazy = navGraphViewModels<RequestViewModel>(R.id.nav_graph)
    val requestViewModel: RequestViewModel
        get() = requestViewModelLazy.value

    /**
     * Menu items in menu order, where a position is also the page index. This needs the view, so
     * it must not be read before onCreateView.
     */
    private val viewPagerItemsLazy = lazy {
        requireView().findViewById<BottomNavigationView>(R.id.nav_bottom)
                .menu.children.toList()
    }
    val viewPagerItems: List<MenuItem>
        get() = viewPagerItemsLazy.value

    private val viewPagerAdapterLazy = viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        object : ViewPagerAdapter(
                childFragmentManager,
                lifecycle
        ) {

            override fun getItemCount(): Int =
                    viewPagerItems.size

            /**
             * Maps each menu id to a new page. CategoriesFragment gets navigateUp set to false
             * because it is shown as a tab here. Any other menu id throws
             * IndexOutOfBoundsException.
             */
            override fun createFragment(position: Int): Fragment =
                    when (viewPagerItems[position].itemId) {
                        R.id.nav_home -> HomeFragment()
                        R.id.nav_start_request -> CategoriesFragment().apply {
                            arguments = bundleOf(
                                    "navigateUp" to false
                            )
                        }
                        R.id.nav_wallet -> WalletFragment()
                        R.id.nav_requests -> RequestsFragment()
                        R.id.nav_settings -> SettingsFragment()

                        else -> throw IndexOutOfBoundsException()
                    }
        }
    }
    val viewPagerAdapter: ViewPagerAdapter
        get() = viewPagerAdapterLazy.value


    /**
     * Holds the enter transition back and sets the platform move transition for shared elements.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = argsLazy.value

        postponeEnterTransition()
        inflateSharedElementEnterTransition(android.R.transition.move)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View =
            inflateBindingLayout(R.layout.fragment_main_view_pager, container, false)


    /**
     * Finds the page of the tapped item by id and jumps there without animation. Returning true
     * lets the bottom bar show the item as selected.
     */
    val handleOnNavigationItemSelected: (MenuItem) -> Boolean = {
        val index = viewPagerItems.indexOfFirst { item ->
            item.itemId == it.itemId
        }
        requireView().findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(index, false)

        true
    }

    val handleOnPageChange: PageChangeListener =
            object : PageChangeListener() {
                // Mirrors the page onto the bottom bar, then refetches unread requests on every
                // page change.
                override fun onPageSelected(position: Int) {
                    requireView().findViewById<BottomNavigationView>(R.id.nav_bottom)
                            .selectedItemId = viewPagerItems[position].itemId

                    requestViewModel.fetchRequestsUnread(::handleOnRequestUnreadFetched)
                }
            }

    @Suppress("NON_EXHAUSTIVE_WHEN_STATEMENT")
    private fun handleOnRequestUnreadFetched(snapshot: List<Request>?, error: FirebaseFirestoreException? = null) {
        // The answer can arrive after this view is gone (another screen opened); then no badge.
        if (error == null && view != null) {
            // A null list counts as no unread requests. With 3 requests the badge shows 3; with 0
            // or null it is hidden.
            val unreadCount = snapshot?.size
            val badge = requireView().findViewById<BottomNavigationView>(R.id.nav_bottom)
                    .getOrCreateBadge(viewPagerItems[1].itemId)

            when {
                unreadCount != null &&
                0 < unreadCount -> {
                    badge.isVisible = true
                    badge.number = unreadCount
                }

                else -> badge.isVisible = false
            }
        }
    }


    private val backPressedCallbackLazy = viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Compares the first item's id with the selected id. If they match, the activity
                // finishes; otherwise the first item is selected instead.
                when (viewPagerItems[0].itemId) {
                    requireView().findViewById<BottomNavigationView>(R.id.nav_bottom)
                            .selectedItemId -> activity?.finish()

                    else -> requireView().findViewById<BottomNavigationView>(R.id.nav_bottom)
                            .selectedItemId = viewPagerItems[0].itemId
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered with viewLifecycleOwner, so the dispatcher drops the callback when the view
        // is destroyed.
        requireActivity().onBackPressedDispatcher
                .addCallback(viewLifecycleOwner, backPressedCallbackLazy.value)
    }

    override fun onPause() {
        super.onPause()
        // Saves the current page index as the new args. requireView means the view must still
        // exist at pause.
        args = MainViewPagerFragmentArgs(
                requireView().findViewById<ViewPager2>(R.id.view_pager).currentItem
        )
    }
}
