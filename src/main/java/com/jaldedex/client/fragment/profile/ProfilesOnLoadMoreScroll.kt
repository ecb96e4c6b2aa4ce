/*
 * A Runnable that smooth-scrolls its view, cast to RecyclerView, to a fixed position; any other
 * view makes the cast throw.
 */
package com.jaldedex.client.fragment.profile

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class ProfilesOnLoadMoreScroll(
    private val view: View,
    private val position: Int
) : Runnable {
    override fun run() {
        (view as RecyclerView).smoothScrollToPosition(position)
    }
}
