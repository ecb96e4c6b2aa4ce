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
import transition.SharedElementTransitionListener

class HomeViewPagerFragment : ClientBaseFragment() {
    
    val mainViewModel by activityViewModels<MainViewModel>()
    val toolbarViewModel by viewModels<ToolbarViewModel>()
    
    /**
     * Pages come from the view_pager_home menu, inflated into a throwaway PopupMenu just to get
     * MenuItems. Only visible items become pages, in menu order, and this list is indexed by both
     * the adapter and the tab mediator.
     */
    val viewPagerItems by lazy {
        val menu = PopupMenu(requireContext(), View(requireContext())).menu
        requireActivity().menuInflater.inflate(R.menu.view_pager_home, menu)
        menu.children.filter { it.isVisible }.toList()
    }
    
    /**
     * Built once per view and released on view destroy, so a recreated view gets a fresh adapter.
     */
    val viewPagerAdapter by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        HomeViewPagerPageAdapter(this, childFragmentManager, lifecycle)
    }
    
    val tabLayoutMediator by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        // The two false arguments turn off auto-refresh and smooth scrolling. Tabs show only the
        // icon, and the title is used as the accessibility description.
        TabLayoutMediator(binding.tabs, binding.pager, false, false) { tab, position ->
            val item = viewPagerItems[position]
            
            tab.contentDescription = item.title
            tab.icon = item.icon
        }
    }
    
    /**
     * Lives for the fragment, not the view, and republishes only TEXT banners from
     * mainViewModel.home.
     */
    val textBanners by lazy {
        val home = mainViewModel.home
        
        MediatorLiveData<List<Banner>>().also { banners ->
            val listener = TextBannersReselectListener(banners, null, null)
            
            banners.addSource(home) { listener(it) }
        }
    }
    
    val textBannersAdapter by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter<Banner>(textBanners, Banner::longId)
    }
    
    val textBannersSnapHelper by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        ItemSnapHelper()
    }
    
    /**
     * Back finishes the whole activity rather than popping this screen.
     */
    private val backPressedCallback by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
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
        
        toolbarViewModel.imageStart.value = getDrawable(R.drawable.ic_my_location)
        
        // An empty handler, so tapping the start icon does nothing.
        toolbarViewModel.handleStartOnClick.value = { }
        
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
        
        // Detaches the parent's transition callbacks, which touch this binding, so they cannot
        // fire after the view is gone.
        parentFragment?.removeSharedElementTransitionListener(sharedElementStartListener)
        
        parentFragment?.removeSharedElementTransitionListener(sharedElementEndListener)
    }
    
    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        sharedElementStartListener =
            requireParentFragment().setSharedElementTransitionOnStart {
                // Swiping is blocked while the shared element transition runs.
                binding.pager.isUserInputEnabled = false
            }
        sharedElementEndListener =
            requireParentFragment().setSharedElementTransitionOnEnd {
                binding.pager.isUserInputEnabled = true
                
                // Tabs are bound only once the transition ends. The guard matters because
                // TabLayoutMediator.attach throws if it is already attached.
                if (!tabLayoutMediator.isAttached) tabLayoutMediator.attach()
            }
        
        // Bound to viewLifecycleOwner, so it is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
    }
}
