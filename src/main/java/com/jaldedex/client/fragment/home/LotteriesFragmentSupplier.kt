/*
 * Builds, on demand, the adapters, filtered data and callbacks that LotteriesFragment needs.
 * Indices 0 to 2 produce list adapters that share a layout, binding id, click listener and item
 * function, and differ only in their data source. Index 3 produces filtered lottery data, 4 and 5
 * clear flags and return Unit, and 6 and every other index return further index-selected helpers.
 * The adapter branches read viewLifecycleOwner, which Fragment throws on before its view is
 * created.
 */
package com.jaldedex.client.fragment.home

import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.fragment.FirebaseFragmentLifecycleCallbacks
import com.jaldedex.common.retrofit.model.Lottery

// Lazy initializers and callbacks of LotteriesFragment, selected by index.
class LotteriesFragmentSupplier(private val fragment: LotteriesFragment, private val index: Int) : () -> Any {
    /**
     * Every call builds a fresh object; nothing is cached in this class.
     */
    override fun invoke(): Any = when (index) {
        // Index 0 lists lotteries with STATUS_STARTED and index 1 those with STATUS_SCHEDULED,
        // both derived from fragment.lotteries through reselect, while index 2 reads lotteriesPast
        // from the view model directly.
        0 -> LiveListRecyclerViewAdapter(viewLifecycleOwner = fragment.viewLifecycleOwner,
                layoutId = 2131624223,
                data = fragment.lotteries.reselect { lotteries -> lotteries.filter { it.status == Lottery.STATUS_STARTED } },
                binders = { lottery: Lottery -> lottery.id },
                onItemClickListener = fragment.lotteriesOnItemClickListener,
                dataBindingIds = mapOf(30 to fragment))
        1 -> LiveListRecyclerViewAdapter(viewLifecycleOwner = fragment.viewLifecycleOwner,
                layoutId = 2131624223,
                data = fragment.lotteries.reselect { lotteries -> lotteries.filter { it.status == Lottery.STATUS_SCHEDULED } },
                binders = { lottery: Lottery -> lottery.id },
                onItemClickListener = fragment.lotteriesOnItemClickListener,
                dataBindingIds = mapOf(30 to fragment))
        2 -> LiveListRecyclerViewAdapter(viewLifecycleOwner = fragment.viewLifecycleOwner,
                layoutId = 2131624223,
                data = fragment.mainViewModel.lotteriesPast,
                binders = { lottery: Lottery -> lottery.id },
                onItemClickListener = fragment.lotteriesOnItemClickListener,
                dataBindingIds = mapOf(30 to fragment))
        // Keeps every lottery except completed ones; for example, a started, a scheduled and a
        // completed lottery yield the first two.
        3 -> fragment.mainViewModel.lotteries.reselect { lotteries -> lotteries.filter { it.status != Lottery.STATUS_COMPLETED } }
        4 -> {
            // Clears the refreshing flag and logs a screen view; returning Unit keeps the when
            // expression typed as Any.
            fragment.refreshing.set(false)
            FirebaseFragmentLifecycleCallbacks.logScreenView(fragment)
            Unit
        }
        5 -> {
            // Unlike index 4, this clears loading without logging anything.
            fragment.loading.set(false)
            Unit
        }
        // Index 6 and every other index, negatives included, return a new helper bound to the same
        // fragment, each with its own fixed index.
        6 -> LotteriesFragmentListener(fragment, 2)
        else -> LotteriesFragmentAction(fragment, 5)
    }
}
