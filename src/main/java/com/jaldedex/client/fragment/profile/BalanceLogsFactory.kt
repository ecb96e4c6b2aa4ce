/*
 * Builds lazily created objects for the balance logs screen by caseIndex: 0 gives a list adapter
 * bound to profileViewModel.balanceLogs, 1 and 2 give listeners with their own index 0, and any
 * other index runs balanceLogsOnRefresh.set(false) and returns its result.
 */
package com.jaldedex.client.fragment.profile

import com.github.fennoza.android.view.LiveListRecyclerViewAdapter

// Lazy initializers of the balance logs screen, selected by caseIndex.
class BalanceLogsFactory(
    private val fragment: BalanceLogsFragment,
    private val caseIndex: Int
) : () -> Any {
    override fun invoke(): Any = when (caseIndex) {
        0 -> LiveListRecyclerViewAdapter(
            fragment.viewLifecycleOwner,
            2131624194,
            fragment.profileViewModel.balanceLogs,
            BalanceLogsAdapterItem
        )
        1 -> FragmentRefreshListener(fragment, 0)
        2 -> ProfileRefreshListener(fragment, 0)
        else -> fragment.balanceLogsOnRefresh.set(false)
    }
}
