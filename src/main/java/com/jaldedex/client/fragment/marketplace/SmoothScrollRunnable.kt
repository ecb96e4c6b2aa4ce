/*
 * Smoothly scrolls the view, which must be a RecyclerView or the cast throws, to position when
 * run.
 */
package com.jaldedex.client.fragment.marketplace

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SmoothScrollRunnable(private val view: View, private val position: Int) : Runnable {
    override fun run() {
        (view as RecyclerView).smoothScrollToPosition(position)
    }
}
