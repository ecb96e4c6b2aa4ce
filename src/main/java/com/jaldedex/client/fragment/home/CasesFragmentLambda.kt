/*
 * Builds what the cases screen asks for, chosen by mode: the case list adapter, whose taps go to
 * ItemClickHandler mode 3, refresh and fragment listeners, or a back-press callback.
 */
package com.jaldedex.client.fragment.home

import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R

// Values and callbacks for CasesFragment, chosen by mode.
class CasesFragmentLambda(val fragment: CasesFragment, val mode: Int) : () -> Any {
  override fun invoke() = when(mode) {
    0 -> LiveListRecyclerViewAdapter(fragment.viewLifecycleOwner, R.layout.case_item, fragment.caseViewModel.cases,
                                     CasesFragmentCasesAdapterBinder.instance, LiveListRecyclerViewAdapter.OnItemClickListener(
        ItemClickHandler(
            fragment,
            3
        )
    ))
    // Mode 1 returns the result of set, not a listener, so calling it clears the refresh flag.
    1 -> fragment.casesOnRefresh.set(false)
    2 -> RefreshListener(fragment, 2)
    3 -> FragmentListener(fragment, 1)
    else -> CasesFragmentBackPressedCallback(fragment)
  }
}
