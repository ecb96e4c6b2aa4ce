package com.github.fennoza.android.view

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Where an AppBarLayout stands: fully expanded, fully collapsed, or in between.
 */
enum class AppBarState { EXPANDED, COLLAPSED, IDLE }

/**
 * Turns offset changes into [AppBarState] changes; onStateChanged runs only when the state differs
 * from the last one reported.
 */
abstract class AppBarStateListener : AppBarLayout.OnOffsetChangedListener {
    private var state: AppBarState? = null

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarState)

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val newState = when {
            verticalOffset == 0 -> AppBarState.EXPANDED
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> AppBarState.COLLAPSED
            else -> AppBarState.IDLE
        }
        if (newState != state) {
            state = newState
            onStateChanged(appBarLayout, newState)
        }
    }
}
