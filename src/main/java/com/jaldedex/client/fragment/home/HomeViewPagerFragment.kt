/*
 * Shows the home screen as a ViewPager2 whose pages and tabs come from the visible items of a menu
 * resource. It also sets the toolbar icon, feeds a list of text banners from the activity's home
 * data, and makes back finish the activity. viewPagerItems is built once, and both the page
 * adapter and the tab mediator index it by position, so they share one order. In onViewCreated,
 * listeners on the parent's shared element transition turn off paging while the transition runs.
 * When the transition ends, they turn paging back on and attach the tabs. onDestroyView removes
 * those listeners again.
 */
package com.jaldedex.client.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.activity.OnBackPressedCallback
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.inflateSharedElementEnterTransition
import com.github.fennoza.android.util.removeSharedElementTransitionListener
import com.github.fennoza.android.util.setSharedElementTransitionOnEnd
import com.github.fennoza.android.util.setSharedElementTransitionOnStart
import com.github.fennoza.android.view.ItemSnapHelper
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.Banner
import androidx.transition.Transition.TransitionListener as SharedElementTransitionListener
import app.databinding.HomeViewPagerBinding

class HomeViewPagerFragment : ClientBaseFragment() {
    
    val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Casts on every access, so it is only usable while viewDataBinding holds this layout's
     * binding.
     */
    private val binding get() = viewDataBinding as HomeViewPagerBinding
    val toolbarViewModel by viewModels<ToolbarViewModel>()
    
    val viewPagerItems by lazy {
        // The PopupMenu is never shown; it exists only to supply an empty Menu to inflate into.
        // requireContext means the first access must happen while the fragment is attached.
        val menu = PopupMenu(requireContext(), View(requireContext())).menu
        requireActivity().menuInflater.inflate(R.menu.view_pager_home, menu)
        // Filtering happens once per fragment instance, so hiding an item later does not change
        // the page count. List index equals page and tab position.
        menu.children.filter { it.isVisible }.toList()
    }
    
    val viewPagerAdapter by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        // Takes childFragmentManager and the fragment's own lifecycle, not the view lifecycle, so
        // the adapter's page fragments belong to this fragment.
        HomeViewPagerPageAdapter(this, childFragmentManager, lifecycle)
    }
    
    val tabLayoutMediator by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        // The two false flags turn off auto-refresh and smooth scrolling, so tabs are not refilled
        // when adapter data changes, and tab clicks jump without animation.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, false, false) { tab, position ->
            val item = viewPagerItems[position]
            
            // Tabs show only an icon; the menu title is kept as the content description.
            tab.contentDescription = item.title
            tab.icon = item.icon
        }
    }
    
    /**
     * Lives for the fragment instance, not the view. Each emission of mainViewModel.home passes
     * through the listener, which decides what the mediator holds.
     */
    val textBanners by lazy {
        val home = mainViewModel.home
        
        MediatorLiveData<List<Banner>?>().also { banners ->
            val listener = HomeFragmentTextBannersReselect(banners, null, "textBanners")
            
            banners.addSource(home) { listener(it) }
        }
    }
    
    val textBannersAdapter by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        // The cast drops the nullable type so the adapter can take it; Banner::longId gives each
        // row its stable id.
        LiveListRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_banner_text, textBanners as LiveData<List<Banner>>, Banner::longId)
    }
    
    val textBannersSnapHelper by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        ItemSnapHelper()
    }
    
    private val backPressedCallback by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        // Created enabled. Registered against viewLifecycleOwner in onViewCreated, so it stays
        // active only while the view exists.
        object : OnBackPressedCallback(true) {
            
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        }
    }
    
    var sharedElementStartListener: SharedElementTransitionListener? = null
    var sharedElementEndListener: SharedElementTransitionListener? = null
    
    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Set in onCreate, so toolbar state is applied once per fragment instance rather than on
        // each view recreation; the click listener does nothing.
        toolbarViewModel.imageStart.value = getDrawable(R.drawable.ic_my_location)
        
        toolbarViewModel.handleStartOnClick.value = View.OnClickListener { }
        
        inflateSharedElementEnterTransition(android.R.transition.move)
    }
    
    @Override
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = inflateBindingLayout(R.layout.fragment_view_pager_home, container, false)
    
    @Override
    override fun onDestroyView() {
        super.onDestroyView()
        
        // parentFragment may be null here, unlike requireParentFragment in onViewCreated, so
        // removal is skipped rather than throwing when detached.
        parentFragment?.removeSharedElementTransitionListener(sharedElementStartListener)
        
        parentFragment?.removeSharedElementTransitionListener(sharedElementEndListener)
    }
    
    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        sharedElementStartListener =
            requireParentFragment().setSharedElementTransitionOnStart {
                // Keeps the user from swiping to another page while the shared element animation
                // is still running.
                binding.viewPager.isUserInputEnabled = false
            }
        sharedElementEndListener =
            requireParentFragment().setSharedElementTransitionOnEnd {
                binding.viewPager.isUserInputEnabled = true
                
                // Tabs are bound only once the transition ends. The guard matters because
                // TabLayoutMediator.attach throws if it is already attached.
                // (material 1.2.1's mediator does not tell whether it is attached: it is once it
                // has filled the tabs.)
                if (binding.tabLayout.tabCount == 0) tabLayoutMediator.attach()
            }
        
        // Binding to viewLifecycleOwner removes the callback automatically when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
    }
}
