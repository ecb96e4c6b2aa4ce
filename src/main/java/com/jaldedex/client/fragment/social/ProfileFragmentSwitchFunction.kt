/*
 * Gathers ProfileFragment's lazy values and callbacks into one Function0 whose invoke branches on
 * the index fixed at construction, so each instance always yields the same kind of result; any
 * index outside 0 to 6 returns the posts list.
 */
package com.jaldedex.client.fragment.social

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.github.fennoza.android.view.bottomSheet
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.SocialPost

// Lazy initializers and callbacks of ProfileFragment, picked by index.
class ProfileFragmentSwitchFunction(private val fragment: ProfileFragment, private val index: Int): Function0<Any?> {
  override fun invoke(): Any? = when(index) {
    0 -> LiveListRecyclerViewAdapter(fragment.viewLifecycleOwner,
      R.layout.item_profile_post, fragment.posts, SocialPost::longId,
      LiveListRecyclerViewAdapter.OnItemClickListener(ProfileDialogInitializer(fragment, 1)),
      bindingVars = mapOf(30 to fragment, 38 to fragment.handleLikeOnClick), headerLayoutId = R.layout.layout_profile_header)
    // Returns a fresh instance bound to index 4, so postsOnRefresh is cleared only when that
    // callback is later invoked.
    1 -> ProfileFragmentSwitchFunction(fragment, 4)
    2 -> SocialRefreshListener2(fragment, 1)
    3 -> {
      fragment.profileViewModel.fetchProfile(false, fragment.args.userId)
      Unit
    }
    4 -> {
      fragment.postsOnRefresh.set(false)
      Unit
    }
    // Converts mainViewModel's userId with toInt before comparing it to the profile's userId
    // argument.
    5 -> fragment.args.userId == fragment.mainViewModel.userId.toInt()
    6 -> fragment.bottomSheet(build = ProfileDialogInitializer(fragment, 0))
  else -> fragment.posts
  }
}
