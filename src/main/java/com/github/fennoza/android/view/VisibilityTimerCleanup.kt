/*
 * A suspending helper that applies the requested visibility through setViewVisible, then cancels
 * the timer held in the reference's a field and removes it from visibilityTimers.
 */
package com.github.fennoza.android.view

import android.view.View

import java.util.Timer

import kotlin.jvm.internal.x_2

private suspend fun cancelVisibilityTimer(
    view: View,
    visible: Boolean?,
    animVisible: Any?,
    animGone: Int?,
    timerRef: x_2
) {
    setViewVisible(view, visible, animVisible, animGone, null)
    // Cancel and remove this timer
    (timerRef.a as Timer?)?.cancel()
    // The same object that was cancelled is removed, so it is no longer tracked.
    visibilityTimers.remove(timerRef.a)
}
