/*
 * Hosts the social tabs. Each time its view is created, it first sets the toolbar's start and end
 * icons and click listeners, and then inflates the bound layout. Once the view exists, it
 * registers a back-press callback. The page list, pager adapter, tab mediator and back callback
 * are built lazily by SocialViewPagerSwitchFunction initializers, each picked by an index. All but
 * the page list are scoped to the view lifecycle's ON_DESTROY event. Clicks go to
 * SocialViewPagerClickListener instances, which are also picked by an index.
 */
package com.jaldedex.client.fragment.social

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getDrawable
import com.google.android.material.tabs.TabLayoutMediator
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel

class SocialViewPagerFragment : ClientBaseFragment() {

  private val argsLazy = navArgs<SocialViewPagerFragmentArgs>()

  private val mainViewModelLazy = activityViewModels<MainViewModel>()

  private val toolbarViewModelLazy = viewModels<ToolbarViewModel>()

  val args: SocialViewPagerFragmentArgs get() = argsLazy.value

  val mainViewModel: MainViewModel get() = mainViewModelLazy.value

  val toolbarViewModel: ToolbarViewModel get() = toolbarViewModelLazy.value

  /**
   * A plain lazy builds the list once per fragment instance, so it outlives view recreation,
   * unlike the view-scoped members below.
   */
  @Suppress("UNCHECKED_CAST")
  val viewPagerItems: List<MenuItem> by lazy(SocialViewPagerSwitchFunction(this, 0) as () -> List<MenuItem>)

  /**
   * Tied to ON_DESTROY of the view lifecycle, so each new view can get its own adapter while
   * viewPagerItems stays the same.
   */
  val viewPagerAdapter: FragmentStateAdapter by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY,
      initializer = SocialViewPagerSwitchFunction(this, 1) as () -> FragmentStateAdapter)

  val tabLayoutMediator: TabLayoutMediator by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY,
      initializer = SocialViewPagerSwitchFunction(this, 2) as () -> TabLayoutMediator)

  private val backPressedCallback: OnBackPressedCallback by viewLifecycleAwareLazy(
      Lifecycle.Event.ON_DESTROY, initializer = SocialViewPagerSwitchFunction(this, 3) as () -> OnBackPressedCallback)

  /**
   * Starts false, and as an ObservableBoolean its changes can be observed by data binding.
   */
  val fabCollapsed = ObservableBoolean()

  /**
   * Built when the fragment is constructed, whereas the toolbar listeners below are created again
   * on every onCreateView.
   */
  val handleCreateOnClick: View.OnClickListener = SocialViewPagerClickListener(this, 0)

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?): View? = with(toolbarViewModel) {

    // The toolbar view model is scoped to this fragment, and these values are set before inflation
    // on every view creation.
    imageStart.setValue(getDrawable(R.drawable.ic_hamburger_menu))
    handleStartOnClick.setValue(SocialViewPagerClickListener(this@SocialViewPagerFragment, 1))

    imageEnd.setValue(getDrawable(R.drawable.ic_settings))
    handleEndOnClick.setValue(SocialViewPagerClickListener(this@SocialViewPagerFragment, 2))

    // As the last expression in with, the inflated view is what onCreateView returns.
    inflateBindingLayout(R.layout.fragment_social_view_pager, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Registering with viewLifecycleOwner removes the callback when the view is destroyed, which
    // matches the ON_DESTROY scope of backPressedCallback. viewLifecycleOwner is only available
    // from view creation onward, which is why this happens here.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
        backPressedCallback)
  }
}
