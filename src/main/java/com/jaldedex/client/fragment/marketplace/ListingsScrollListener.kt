/*
 * Reacts to each scroll of the listings list and keeps its state in ObservableBoolean fields on
 * the fragment. Strong vertical movement collapses or expands the floating button. The listener
 * also tracks whether the first row is still laid out, and when that changes it swaps the toolbar
 * background transition and title. After the animation time, it sets a divider's visibility on the
 * UI thread from the same header flag.
 */
package com.jaldedex.client.fragment.marketplace

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import java.util.Timer
import java.util.TimerTask

internal class ListingsScrollListener(
    private val fragment: MarketplaceFragment,
    private val defaultScrollAnim: Int
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The 50-pixel threshold ignores small scrolls: a dy of 30 changes nothing, while 60
        // collapses the button if it is expanded.
        if (dy > 50 && !fragment.fabCollapsed.get()) {
            fragment.fabCollapsed.set(true)
        } else if (dy < -50 && fragment.fabCollapsed.get()) {
            fragment.fabCollapsed.set(false)
        }

        val toolbarBackgroundTransitionStartState = fragment.headerShown.get()

        // Position 0 has a view holder only while it is laid out, so the header counts as shown
        // exactly while the first row is present.
        fragment.headerShown.set(
            (fragment.requireView().findViewById<RecyclerView>(R.id.listings).findViewHolderForAdapterPosition(0) != null)
        )

        if (toolbarBackgroundTransitionStartState != fragment.headerShown.get()) {
            // A true start state means the header has just left: the toolbar background fades in
            // and a title appears. The other direction reverses the transition and clears the
            // title.
            if (toolbarBackgroundTransitionStartState) {
                fragment.toolbarBackground.startTransition(defaultScrollAnim)
                fragment.toolbarViewModel.title.value = fragment.s(R.string.detail_settings_component)
            } else {
                fragment.toolbarBackground.reverseTransition(defaultScrollAnim)
                fragment.toolbarViewModel.title.value = ""
            }
        }

        // Each scroll event creates a new one-shot Timer, and the task cancels it after running so
        // its thread ends.
        val timer = Timer()
        timer.schedule(
            object : TimerTask() {
                override fun run() {
                    // Views may only be touched on the main thread. A detached fragment has no
                    // activity or view, so the divider update is skipped.
                    fragment.activity?.runOnUiThread {
                        fragment.view
                            ?.findViewById<View>(R.id.sellLayoutFakeDivider)
                            ?.run {
                                clearAnimation()
                                visibility = if (fragment.headerShown.get()) { View.GONE } else { View.VISIBLE }
                            }
                    }

                    timer.cancel()
                }
            },
            defaultScrollAnim.toLong()
        )
    }

}
