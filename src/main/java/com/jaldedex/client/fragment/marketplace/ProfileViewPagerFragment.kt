/*
 * Shows a user's marketplace profile as tabbed pages. A menu resource, inflated only to read its
 * items, defines the tabs; the adapter turns them into page fragments and TabLayoutMediator labels
 * them with the item titles. onCreateView sets the toolbar title and back button. onViewCreated
 * wires loading and error reporting, fetches the signed-in user and the profile, refreshes the
 * pager when the profile arrives, and can jump to a requested tab once. The profile is chosen from
 * the navigation args, with the loaded profile's id as a fallback.
 */
package com.jaldedex.client.fragment.marketplace

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.view.children
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MediatorLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.github.fennoza.android.lifecycle.addSource
import com.github.fennoza.android.lifecycle.observe
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.getInteger
import com.github.fennoza.android.util.s
import com.github.fennoza.android.util.takeIfTruthy
import com.google.android.material.tabs.TabLayoutMediator
import com.jaldedex.client.R
import com.jaldedex.client.activity.MainActivity
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.MarketplaceViewModel
import com.jaldedex.client.viewmodel.ProfileViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel

class ProfileViewPagerFragment : ClientBaseFragment() {

    val args by navArgs<ProfileViewPagerFragmentArgs>()

    val mainViewModel by activityViewModels<MainViewModel>()
    val marketplaceViewModel by navGraphViewModels<MarketplaceViewModel>(R.id.nav_graph)
    val profileViewModel by navGraphViewModels<ProfileViewModel>(R.id.nav_graph)
    val toolbarViewModel by viewModels<ToolbarViewModel>()

    // Whether the shown profile is the signed-in user's own
    val self by lazy {
        MediatorLiveData<Boolean>().also { selfLiveData ->
            val reselect = ProfileSelfReselect(selfLiveData, null, "self", this)
            // Re-evaluates the flag each time the signed-in user changes. No saved-state handle is
            // passed, so the flag is not stored anywhere.
            selfLiveData.addSource(mainViewModel.me) { reselect(it) }
        }
    }

    val onLoadMore = ObservableBoolean(false)
    var onLoadMoreListener: Runnable? = null

    val onRefresh = ObservableBoolean(false)
    var onRefreshListener: Runnable? = null

    /**
     * Kept on the fragment instance rather than the view, so the requested start tab is applied
     * only once, even if the view is created again.
     */
    var initialPageSet = false

    /**
     * Looks the view up on every access. requireView throws when there is no view.
     */
    val viewPager: ViewPager2?
        get() = requireView().findViewById(R.id.viewPager)

    /**
     * Uses args.userId when takeIfTruthy keeps it. Otherwise it uses the loaded profile's id,
     * which is null before any profile has loaded.
     */
    val userId: Int?
        get() = args.userId
                .takeIfTruthy()
                ?: profileViewModel.profile.value
                        ?.id

    /**
     * The popup is never shown; it exists only to inflate the menu resource into MenuItems. It
     * needs the view, so first access must come after onCreateView.
     */
    private val viewPagerMenu by lazy {
        PopupMenu(requireContext(), requireView()).apply { inflate(R.menu.profile_view_pager) }.menu
    }
    /**
     * Tab count and order follow the menu resource's item order. Being a plain lazy, the list is
     * built once per fragment instance.
     */
    val viewPagerItems: List<MenuItem> by lazy { viewPagerMenu.children.toList() }
    val viewPagerAdapter: FragmentStateAdapter by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        // Uses the child fragment manager and the view's lifecycle, so page fragments are nested
        // in this fragment and bound to its view.
        ProfileViewPagerAdapter(this, childFragmentManager, viewLifecycleOwner.lifecycle)
    }
    val tabLayoutMediator by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        // Each tab's text is the title of the menu item at the same position. viewPager!! means
        // first access must happen while the view exists.
        TabLayoutMediator(requireView().findViewById(R.id.tabLayout), viewPager!!) { tab, position ->
            tab.text = viewPagerItems[position].title
        }
    }

    /**
     * This does nothing while userId is still null. The profile is fetched again after the toggle,
     * so the button shows the new state and a second tap unfollows.
     */
    val handleFollowOnClick = View.OnClickListener {
        // Also does nothing while marketplaceProfile has no value. The refetch passes false as its
        // first argument.
        userId?.let { id -> profileViewModel.marketplaceProfile.value?.let { profileViewModel.toggleMarketplaceFollow(it) { profileViewModel.fetchProfile(false, id) } } }
    }

    val handleShareOnClick = View.OnClickListener {
        // Shares only the username as plain text, which is null if the profile has not loaded. The
        // chooser gets no title.
        startActivity(
            Intent.createChooser(
                Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, profileViewModel.profile.value?.username),
                null
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        toolbarViewModel.apply {
            // Reads the self flag once, at view creation. A null value counts as not self, so the
            // title then follows the profile's username as the profile loads.
            if (self.value == true) {
                title.value = s(R.string.myPortfolio)
            } else {
                this@ProfileViewPagerFragment.observe(profileViewModel.profile) { profile ->
                    title.value = profile?.username
                }
            }
            imageStart.value = this@ProfileViewPagerFragment.getDrawable(R.drawable.ic_arrow_left)
            // The start icon is a back arrow that navigates up in the nav graph.
            handleStartOnClick.value = View.OnClickListener { findNavController().navigateUp() }
        }
        return inflateBindingLayout(
            R.layout.fragment_marketplace_profile_view_pager,
            container,
            false
        )
    }

    @ExperimentalStdlibApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models feed the host's loading flag through Boolean::or, and their errors go
        // to the activity's general API error handler. These lines throw if listener is null or
        // the activity is not a MainActivity.
        listener!!.loading.addSource(profileViewModel.loading, Boolean::or)
        observe(profileViewModel.error, (requireActivity() as MainActivity).handleApiGeneralError)
        listener!!.loading.addSource(marketplaceViewModel.loading, Boolean::or)
        observe(marketplaceViewModel.error, (requireActivity() as MainActivity).handleApiGeneralError)
        mainViewModel.fetchMe()
        // Passes the currently held profile as preload. The callback makes the adapter rebuild its
        // pages once the fetch completes.
        profileViewModel.fetchProfile(
            userId = args.userId,
            username = args.username,
            preload = profileViewModel.profile.value
        ) { viewPagerAdapter.notifyDataSetChanged() }

        // 2131492969 is the argument's default resource, meaning no initial page
        args.viewPagerItem
                .takeIf { it != 2131492969 }
                ?.let { itemId ->
                    view.post {
                        // Posting defers the jump until the view has been laid out. initialPageSet
                        // stops a later post or view from moving the pager again.
                        if (!initialPageSet) {
                            // Reads itemId as an integer resource and uses its value as the page
                            // position.
                            viewPager?.setCurrentItem(view.getInteger(itemId))
                            initialPageSet = true
                        }
                    }
                }
    }

    // Resizes the pager to the measured height of the given page
    fun updatePagerHeightForChild(child: View?) {
        // Posting waits until the child has been laid out, so child.width is the real page width.
        child?.post {
            val widthSpec = View.MeasureSpec.makeMeasureSpec(child.width, View.MeasureSpec.EXACTLY)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            // An exact width with an unspecified height gives the page's natural content height.
            // For example, a 480-pixel-tall page inside a 300-pixel pager makes the pager 480
            // pixels tall.
            child.measure(widthSpec, heightSpec)
            viewPager?.let { pager ->
                if (pager.layoutParams.height != child.measuredHeight) {
                    // The params are reassigned rather than only mutated so the pager relayouts.
                    // The equality check skips the change when the height already matches, which
                    // avoids repeated layouts.
                    pager.layoutParams = pager.layoutParams.also { it.height = child.measuredHeight }
                }
            }
        }
    }
}
