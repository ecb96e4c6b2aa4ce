/*
 * Returns lazily built values for the referral screen by action code: the referral log adapter, a
 * reset of the refresh flag, a refresh handler, or a refresh listener for any other code. Each
 * call creates a new object and nothing is cached.
 */
package com.jaldedex.client.fragment.home

import com.github.fennoza.android.view.LiveListRecyclerViewAdapter

class ReferralLazyProvider(
    private val fragment: ReferralFragment,
    private val action: Int,
) : () -> Any? {
  override fun invoke(): Any? {
    return when (action) {
      0 -> {
        LiveListRecyclerViewAdapter(fragment.viewLifecycleOwner,
            2131624242,
            fragment.mainViewModel.referralLogs, ReferralLogsViewBinder)
      }
      1 -> {
        // Clears the refresh flag and returns Unit so this branch still fits the shared Any?
        // result.
        fragment.referralLogsOnRefresh.set(false)
        Unit
      }
      2 -> {
        HomeRefreshHandler(fragment, 7)
      }
      else -> {
        HomeRefreshListener(fragment, 3)
      }
    }
  }
}
