/*
 * Smoothly scrolls the given view, cast to RecyclerView, to a stored adapter position when run.
 */
package com.jaldedex.client.fragment.profile

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SmoothScrollRunnable(
    private val view: View,
    private val position: Int
) : Runnable {
    override fun run() {
        (view as RecyclerView).smoothScrollToPosition(position)
    }
}
