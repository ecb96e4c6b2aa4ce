/*
 * Scrolls the rv_cases list under the view back to the top and expands the fragment's toolbar,
 * posted after a search result arrives.
 */
package com.jaldedex.client.fragment.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jaldedex.client.R

class CasesScrollToTopAndExpandRunnable(private val view: View,
                                        private val fragment: CasesFragment) : Runnable {
    override fun run() {
        view.findViewById<RecyclerView>(R.id.rv_cases).smoothScrollToPosition(0)
        fragment.toolbarViewModel.expanded.value = true
    }
}
