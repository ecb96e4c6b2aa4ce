/*
 * Builds the highlighted cases screen's values by mode. Mode 0 makes the case list adapter, with
 * taps sent to ItemClickHandler mode 4. Modes 1 and 2 make listeners, and any other mode clears
 * the refresh state flag.
 */
package com.jaldedex.client.fragment.home

import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R

// Values and callbacks for HighlightedCasesFragment, chosen by mode.
class HighlightedCasesFragmentLambda(val fragment: HighlightedCasesFragment, val mode: Int) : () -> Any {
  override fun invoke() = when(mode) {
    0 -> LiveListRecyclerViewAdapter(
        fragment.viewLifecycleOwner, R.layout.case_item, fragment.caseViewModel.cases, onItemClickListener = LiveListRecyclerViewAdapter.OnItemClickListener(
        ItemClickHandler(
            fragment,
            4
        )
    ))
    1 -> RefreshListener(fragment, 3)
    2 -> FragmentListener(fragment, 2)
    else -> fragment.casesOnRefreshState.set(false)
  }
}
