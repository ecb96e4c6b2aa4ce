/*
 * Smoothly scrolls the rv_cases list found under the given view to a fixed position when run.
 */
package com.jaldedex.client.fragment.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jaldedex.client.R

class CasesOnLoadMoreScrollRunnable(private val view: View, private val position: Int) : Runnable {
    override fun run() {
        view.findViewById<RecyclerView>(R.id.rv_cases).smoothScrollToPosition(position)
    }
}
