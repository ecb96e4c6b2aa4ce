/*
 * Scrolls a RecyclerView smoothly to one fixed position when run, so the scroll can be deferred.
 */
package com.jaldedex.client.fragment.social

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FollowFragmentSmoothScrollRunnable(
    val view: View,
    val position: Int,
) : Runnable {

    override fun run() {
        // If the view is not a RecyclerView, this cast throws ClassCastException.
        val recyclerView: RecyclerView = view as RecyclerView
        recyclerView.smoothScrollToPosition(position)
    }

}
