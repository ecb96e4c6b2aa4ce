package com.jaldedex.client.fragment.social

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.github.fennoza.android.view.bottomSheet

// Lazy initializers and callbacks of ProfileFragment, picked by index.
class ProfileFragmentSwitchFunction(private val fragment: ProfileFragment, private val index: Int): Function0<Any?> {
  override fun invoke(): Any? = when(index) {
    0 -> LiveListRecyclerViewAdapter(fragment.viewLifecycleOwner,
      2131624241, fragment.posts, ProfilePostsAdapterFunction,
      LiveListRecyclerViewAdapter.OnItemClickListener(ProfileFragmentHandler(fragment, 1)),
      variables = mapOf(30 to fragment, 38 to fragment.postItemHandler),
      emptyLayoutId = 2131624315)
    1 -> ProfileFragmentCallback(fragment, 4)
    2 -> ProfileFragmentListener(fragment, 1)
    3 -> {
      fragment.profileViewModel.fetchProfile(false, fragment.args.userId)
      // Returns Unit so this branch yields no result from the fetch call.
      Unit
    }
    4 -> {
      fragment.refreshController.setRefreshing(false)
      Unit
    }
    // True when args.userId equals mainViewModel.userId after its toInt() conversion.
    5 -> fragment.args.userId == fragment.mainViewModel.userId.toInt()
    6 -> fragment.bottomSheet(func = ProfileFragmentHandler(fragment, 0))
  else -> {
    val sources = listOf<LiveData<*>>(fragment.profileViewModel.socialProfile,
      fragment.profileViewModel.socialPosts)
    val mediator = MediatorLiveData<Any?>()
    val select: (Any?) -> Unit = ProfilePostsSelector(mediator, null, null, fragment)
    // Push the current values first, then follow every later change of each source.
    for (source in sources) {
      val value = source.value
      // A source still holding null is skipped here. Its first non-null value still reaches select
      // through the observer added below.
      if (value != null) {
        select(value)
      }
      mediator.addSource(source, Observer(select))
    }
    mediator
  }
  }
}
