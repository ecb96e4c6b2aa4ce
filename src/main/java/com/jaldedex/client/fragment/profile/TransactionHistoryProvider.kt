/*
 * Supplies values for the transaction history screen from one function object chosen by type: a
 * list adapter keyed by transaction id, the reselected transactions, handler or callback objects
 * built with type 3, or disabling refresh.
 */
package com.jaldedex.client.fragment.profile

import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter

class TransactionHistoryProvider(
  val fragment: TransactionHistoryFragment,
  val type: Int,
) : () -> Any? {
  public override fun invoke(): Any? = when (type) {
    0 -> LiveListRecyclerViewAdapter(fragment.viewLifecycleOwner, 2131624280, fragment.transactions,
        { it.id })
    1 -> fragment.profileViewModel.transactions.reselect()
    2 -> TransactionHistoryHandler(fragment, 3)
    3 -> TransactionHistoryCallback(fragment, 3)
    else -> {
      fragment.transactionsOnRefresh.setEnabled(false)
      Unit
    }
  }
}
