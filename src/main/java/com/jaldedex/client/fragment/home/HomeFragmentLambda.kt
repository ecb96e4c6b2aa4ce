/*
 * Supplies the home screen with adapters, derived live data, listeners and one-off actions, chosen
 * by an integer mode. Modes 0 to 3 build list adapters for banners, brands, cases and text
 * banners. Each sends its taps to HomeFragmentItemClickHandler using the same mode number. Modes
 * 4, 5 and 14 derive lists from the view model's home and cases data through reselect. The
 * remaining modes handle refresh, the deadline, screen-view logging and paging.
 */
package com.jaldedex.client.fragment.home

import android.graphics.drawable.TransitionDrawable
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.client.fragment.FirebaseFragmentLifecycleCallbacks
import com.jaldedex.common.retrofit.enums.RequestStatus
import com.jaldedex.common.retrofit.model.Me
import com.jaldedex.common.retrofit.model.Request

// Values and callbacks for HomeFragment, chosen by mode.
class HomeFragmentLambda(
        val fragment: HomeFragment,
        val mode: Int
) : () -> Any {
  override fun invoke() = when(mode) {
    0 -> LiveListRecyclerViewAdapter(fragment.viewLifecycleOwner, R.layout.home_banner_item,
                                     fragment.mainViewModel.home.reselect(HomeFragmentBannersDelegateReselect()),
                                     HomeFragmentBannersAdapterBinder.instance, LiveListRecyclerViewAdapter.OnItemClickListener(
        HomeFragmentItemClickHandler(
            fragment,
            0
        )
    ))
    1 -> LiveListRecyclerViewAdapter(fragment.viewLifecycleOwner, R.layout.home_brand_item, fragment.brands,
                                     HomeFragmentBrandsAdapterBinder.instance, LiveListRecyclerViewAdapter.OnItemClickListener(
        HomeFragmentItemClickHandler(
            fragment,
            1
        )
    ))
    // The case adapter also gets a header layout and binds the fragment under variable key 30.
    2 -> LiveListRecyclerViewAdapter(fragment.viewLifecycleOwner, R.layout.home_case_item, fragment.cases,
                                     HomeFragmentCasesAdapterBinder.instance, LiveListRecyclerViewAdapter.OnItemClickListener(
        HomeFragmentItemClickHandler(
            fragment,
            2
        )
    ), variables = mapOf(30 to fragment), headerLayoutId = R.layout.home_case_header_item)
    3 -> LiveListRecyclerViewAdapter(fragment.viewLifecycleOwner, R.layout.home_text_banner_item, fragment.textBanners,
                                     HomeFragmentTextBannersAdapterBinder.instance, LiveListRecyclerViewAdapter.OnItemClickListener(
        HomeFragmentItemClickHandler(
            fragment,
            3
        )
    ))
    4 -> fragment.mainViewModel.home.reselect(HomeFragmentBrandsDelegateReselect())
    5 -> fragment.mainViewModel.cases.reselect(HomeFragmentCasesDelegateReselect())
    6 -> DeferredLoader(fragment, 1)
    7 -> {
      // Needs me to be loaded: if its value is null, this throws before the view is checked.
      val me: Me = fragment.mainViewModel.me.value!!
      // With no view, nothing is posted. Otherwise the handler runs after 800 ms, and a detach
      // listener holding the view and the handler is added.
      fragment.view?.let { view ->
        val action = HomeFragmentOnResumePostDelayHandler(fragment, me)
        view.postDelayed(action, 800L)
        view.addOnAttachStateChangeListener(HomeFragmentOnResumePostDelayDetachListener(view, action))
      }
      // The explicit Unit gives this branch a value for the Any result.
      Unit
    }
    // Modes 8, 9 and 10 behave the same: each clears the home refresh flag.
    8 -> fragment.homeOnRefresh.set(false)
    9 -> fragment.homeOnRefresh.set(false)
    10 -> fragment.homeOnRefresh.set(false)
    11 -> {
      val request: Request? = fragment.mainViewModel.featuredRequest.value
      // A user-pending request clears the deadline. Otherwise the deadline is the upper bound of
      // the service level minute range, or null when there is no request or no range.
      if(request?.status == RequestStatus.USER_PENDING) fragment.updateFeaturedRequestDeadline(null)
      else fragment.updateFeaturedRequestDeadline(request?.serviceLevelMinuteRange?.endInclusive)
    }
    12 -> {
      // Clears the pending flag before the screen view is logged.
      fragment.pendingScreenView.set(false)
      FirebaseFragmentLifecycleCallbacks.logScreenView(fragment)
    }
    13 -> RefreshListener(fragment, 4)
    14 -> fragment.mainViewModel.home.reselect(HomeFragmentTextBannersDelegateReselect())
    15 -> (fragment.getDrawable(2131230932) as TransitionDrawable)
    else -> HomeFragmentOnLoadMoreListener(fragment)
  }
}
