/*
 * Smoothly scrolls the rv_cases list under the given view back to position 0 when run.
 */
package com.jaldedex.client.fragment.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jaldedex.client.R

class CasesScrollToTopRunnable(private val view: View) : Runnable {
    override fun run() {
        view.findViewById<RecyclerView>(R.id.rv_cases).smoothScrollToPosition(0)
    }
}
