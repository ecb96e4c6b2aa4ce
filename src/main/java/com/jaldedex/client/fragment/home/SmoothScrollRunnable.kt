/*
 * Smoothly scrolls the view to position; the view must be a RecyclerView, or the cast throws.
 */
package com.jaldedex.client.fragment.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SmoothScrollRunnable(
    private val view: View, private val position: Int
) : Runnable {

    override fun run() {
        (view as RecyclerView).smoothScrollToPosition(position)
    }

}
