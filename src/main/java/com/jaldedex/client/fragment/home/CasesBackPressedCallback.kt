/*
 * Handles Back on the cases screen: an active search is cleared and the list reloaded from the
 * top, otherwise the screen is left.
 */
package com.jaldedex.client.fragment.home

import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.RecyclerView
import com.jaldedex.client.R

class CasesBackPressedCallback(private val fragment: CasesFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // A null search value gives null != false, so null and blank both navigate up.
        if (fragment.caseViewModel.search.value?.isBlank() != false) {
            fragment.navigateUp()
        } else {
            fragment.caseViewModel.emptySearch()
            fragment.caseViewModel.fetchCases(true, fragment.args.categoryId)
            fragment.view?.let { view ->
                view.post {
                    view.findViewById<RecyclerView>(R.id.rv_cases).smoothScrollToPosition(0)
                }
            }
            fragment.toolbarViewModel.expanded.value = true
        }
    }
}
