/*
 * Smoothly scrolls to the last of the fragment's messages. It does nothing while the list is null,
 * and the cast throws if view is not a RecyclerView.
 */
package com.jaldedex.client.fragment.chat

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.ranges.coerceAtLeast

class ScrollToLatestRunnable(@JvmField val view: View, @JvmField val fragment: MarketplaceMessagesFragment) : Runnable {

    override fun run() {
        val recyclerView = view as RecyclerView
        val list = fragment.messages.value
        if (list != null) {
            // coerceAtLeast turns an empty list's -1 into position 0.
            recyclerView.smoothScrollToPosition((list.size - 1).coerceAtLeast(0))
        }
    }
}
